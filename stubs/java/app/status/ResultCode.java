// Stand-in for a gms status result: a status code.
package app.status;

public class ResultCode {
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }
}
