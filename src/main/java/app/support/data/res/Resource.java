package app.support.data.res;

/**
 * What a LiveData call of the pay API delivers: the parsed response, or null when the request
 * failed or the answer could not be read.
 */
public class Resource<T> {
    public T data;

    public Resource(T data) {
        this.data = data;
    }
}
