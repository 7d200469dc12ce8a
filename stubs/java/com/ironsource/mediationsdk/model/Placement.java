// Stand-in for ironSource's rewarded Placement.
package com.ironsource.mediationsdk.model;

public class Placement {
}
