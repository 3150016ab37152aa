package com.melsavia.Photomaker;

/**
 * One entry of the web service's "Matches" array: the match date (yyyy-MM-dd), its one or two
 * picture URLs and the two results.
 */
public class DataModels {
    String match_date;
    String image_url1;
    String image_url2;
    String result_match_1;
    String result_match_2;

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public void setImage_url1(String image_url1) {
        this.image_url1 = image_url1;
    }

    public void setImage_url2(String image_url2) {
        this.image_url2 = image_url2;
    }

    public void setResult_match_1(String result_match_1) {
        this.result_match_1 = result_match_1;
    }

    public void setResult_match_2(String result_match_2) {
        this.result_match_2 = result_match_2;
    }
}
