// Stand-in for the ad service's AdRequest: it holds the audience setting it is given.
package com.google.ads;

public class AdRequest {
	/**
	 * Only FEMALE exists here. The ad service's Gender enum also has MALE and UNKNOWN.
	 */
	public enum Gender {
		FEMALE
	}

	Gender gender;

	public void setGender(Gender gender) {
		this.gender = gender;
	}
}
