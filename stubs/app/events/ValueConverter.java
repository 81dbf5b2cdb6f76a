/* Stand-in for the converter library's base converter: keeps the body and mapper it is built with. */
package app.events;

public abstract class ValueConverter {
    public final payload.ResponseBody responseBody;
    public final mapping.ValueMapper mapper;

    public ValueConverter(payload.ResponseBody responseBody, mapping.ValueMapper mapper) {
        this.responseBody = responseBody;
        this.mapper = mapper;
    }

    public abstract String convert(Object response);
}
