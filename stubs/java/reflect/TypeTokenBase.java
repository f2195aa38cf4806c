package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for Gson's TypeToken: carries a full generic type, such as List<CountryModel>, to
 * Gson.fromJson. A subclass fixes the type as its type argument; the other constructor takes it
 * directly.
 */
public class TypeTokenBase<T> {
    public final Type type;

    protected TypeTokenBase() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("TypeTokenBase must be created with a type argument");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public TypeTokenBase(Type type) {
        this.type = type;
    }
}
