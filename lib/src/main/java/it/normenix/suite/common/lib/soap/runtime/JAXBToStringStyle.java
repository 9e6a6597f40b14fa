package it.normenix.suite.common.lib.soap.runtime;

import javax.xml.bind.JAXBElement;

import org.apache.commons.lang.builder.ToStringStyle;

/** The toString style of the SOAP schema classes: a JAXBElement field shows its value. */
public class JAXBToStringStyle extends ToStringStyle {

    private static final long serialVersionUID = 1L;

    public static final ToStringStyle DEFAULT_STYLE = new JAXBToStringStyle();

    @Override
    protected void appendDetail(StringBuffer buffer, String fieldName, Object value) {
        super.appendDetail(buffer, fieldName, value instanceof JAXBElement ? ((JAXBElement<?>) value).getValue() : value);
    }
}
