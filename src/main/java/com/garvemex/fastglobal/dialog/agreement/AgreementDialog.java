/*
 * Shows a consent dialog whose body text, taken from the layout, gets a clickable, blue,
 * non-underlined span over every exact occurrence of the "Read More" phrase. Tapping the span
 * opens a privacy page through a VIEW intent. Declining exits the app. Agreeing stores the agreed
 * flag in AppStorage and then posts true on the AGREEMENT bus channel. Either button dismisses the
 * dialog.
 */
package com.garvemex.fastglobal.dialog.agreement;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.garvemex.fastglobal.R;
import com.garvemex.fastglobal.base.BaseDialogFragemnt;
import com.garvemex.fastglobal.binding.AgreementDialogBinding;
import com.garvemex.fastglobal.common.BusCode;
import com.garvemex.fastglobal.common.LiveDataBus;
import com.garvemex.fastglobal.manager.AppStorage;

import java.util.ArrayList;
import java.util.List;

public class AgreementDialog extends BaseDialogFragemnt<AgreementDialogBinding> {
    /**
     * Phrases to turn into links; filled in initView and then searched for by buildLinkedText.
     */
    private List<String> links = new ArrayList<>();

    public static AgreementDialog newInstance() {
        Bundle args = new Bundle();
        AgreementDialog fragment = new AgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The spans are built over the text the layout already set, so a phrase only becomes a
        // link if it appears there verbatim.
        String content = binding.tvContent.getText().toString();
        links.add("Read More");
        binding.tvContent.setText(buildLinkedText(content, links));
        // ClickableSpan.onClick is only reached when the TextView has a LinkMovementMethod;
        // without it the span is drawn but taps do nothing.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvNo.setOnClickListener(clickListener);
        binding.tvAgree.setOnClickListener(clickListener);
    }

    /**
     * Scans every start index of text for each phrase and spans each case-sensitive match. For
     * example, in "Terms. Read More" the 9-character phrase matches at i=7, so the span covers 7
     * to 16. Empty or null text returns "" with no spans.
     */
    private CharSequence buildLinkedText(String text, List<String> links) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }

        SpannableStringBuilder spannedText = new SpannableStringBuilder(text);

        for (String link : links) {
            for (int i = 0; i < text.length(); i++) {
                // regionMatches returns false when the phrase would run past the end of text, so
                // the loop needs no separate bounds check near the end.
                if (text.regionMatches(false, i, link, 0, link.length())) {
                    spannedText.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Every phrase in links is "Read More", so every span opens the same
                            // page.
                            if(link.contains("Read More")) {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.VIEW");
                                Uri privacyUri = Uri.parse("https://api.appvendor.example/view/privacypolicy");
                                intent.setData(privacyUri);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                           super.updateDrawState(ds);
                            // Colour comes from the blue resource, and the underline that
                            // ClickableSpan draws by default is switched off.
                            ds.setColor(getResources().getColor(R.color.blue));
                            ds.setUnderlineText(false);
                        }
                    }, i, i + link.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannedText;
    }


    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener clickListener = v -> handleClick(v);

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_no) {
            // Exits the app first; the dismiss call follows in case the fragment is still around.
            AppUtils.exitApp();
            dismissAllowingStateLoss();
        } else if(id == R.id.tv_agree) {
            // agree button
            AppStorage.getInstance().setAgreed(true);
            // The flag is stored before the post, so observers of AGREEMENT that read AppStorage
            // already see it as agreed.
            LiveDataBus.get().with(BusCode.AGREEMENT).postValue(true);
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_agreement;
    }

    /**
     * Answers false to the base class, so the dialog reports itself as not cancelable.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }

    @Override
    public boolean isBottom() {
        return false;
    }

}
