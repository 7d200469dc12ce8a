/*
 * Groups a list of reward rows, which starts empty rather than null, with the user's VIP data,
 * which may be null.
 */
package com.garvemex.fastglobal.bean;

import java.util.ArrayList;
import java.util.List;

public class RewardsBean {
    private List<RewardInfoBean> info = new ArrayList<>();
    private RewardUserBean user;

    public List<RewardInfoBean> getInfo() {
        return info;
    }

    public RewardUserBean getUser() {
        return user;
    }
}
