package callbacks;

/** The same callback as callback.FileCallback, under the name ResourceDialog uses. */
public interface FileCallback extends callback.FileCallback {
}
