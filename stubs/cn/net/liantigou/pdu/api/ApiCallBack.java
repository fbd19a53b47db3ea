/*
 * Stand-in for the maker's framework (cn.net.liantigou.pdu.api): the callback of a request.
 */
package cn.net.liantigou.pdu.api;

public interface ApiCallBack {

    void onResponse(String body, boolean fromCache);

    void onError(String failed_result);
}
