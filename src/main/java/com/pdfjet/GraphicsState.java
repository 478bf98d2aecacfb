package com.pdfjet;

public class GraphicsState {
    // Stroke alpha constant
    private float CA = 1f;

    // Fill alpha constant
    private float ca = 1f;

    /**
     * Returns stroke alpha constant CA.
     */
    public float get_CA() {
    	
        return CA;
    }

    /**
     * Returns fill alpha constant ca.
     */
    public float get_ca() {
    	
        return ca;
    }

    /**
     * Sets stroke alpha constant CA, range from 0.0 to 1.0 with default value 1.0.
     * @param CA Object's stroke alpha constant.
     */
    public void set_CA(float CA) {
    	
        // Values outside 0.0 to 1.0, and NaN, are ignored without error, so the previous alpha
        // stays.
        if (CA >= 0.0f && CA <= 1.0f) {
            this.CA = CA;
        }
    }

    /**
     * Sets fill alpha constant ca, range from 0.0 to 1.0 with default value 1.0.
     * @param ca Object's fill alpha constant.
     */
    public void set_ca(float ca) {
    	
        // The same rule applies here: out-of-range or NaN input leaves ca unchanged.
        if (ca >= 0.0f && ca <= 1.0f) {
            this.ca = ca;
        }
    }
}
