/*
 * Gson fills these fields by name, so the snake_case names must match the JSON keys; every value
 * stays a string, such as is_show "1" or a time like "12:00".
 */
package com.sylador.app.bean;

/**
 * The remote switch read by SplashActivity.queryLc(), as Gson fills it from JSON.
 */
public class MethodBean {

    private String is_show;
    private String start_time;
    private String end_time;
    private String web_url;

    public String getIs_show() {
        return is_show;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getWeb_url() {
        return web_url;
    }
}
