/* Stand-in for the backend library it.saga.*: a long text kept in a row of its own. */
package it.saga.library.common;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;

@Entity
public class CmnDACLongString extends CdtDACPkBaseClass<CmnDACLongString> {

    @Lob
    @Column(name = "txt")
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
