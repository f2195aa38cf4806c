// Stand-in for a gms API client's result link: hands a result code
// to whoever is listening. Reached only from SwitchRunnable cases 5 and 6, which nothing in the
// app starts.
package app.apiclient;

import app.status.ResultCode;

public class Link {
    public ResultCode last;

    public void dispatch(ResultCode code) {
        last = code;
    }
}
