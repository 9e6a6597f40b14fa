/* Stand-in for the backend library it.saga.*: a flag that the entities read as true/false and that the tables keep as the number 1/0, as the callers' queries compare it. */
package it.saga.library.commonDataTypes;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class CdtBooleanAsIntegerConverter implements AttributeConverter<Boolean, Integer> {

    @Override
    public Integer convertToDatabaseColumn(Boolean value) {
        return value == null ? null : value ? 1 : 0;
    }

    @Override
    public Boolean convertToEntityAttribute(Integer value) {
        return value == null ? null : value != 0;
    }
}
