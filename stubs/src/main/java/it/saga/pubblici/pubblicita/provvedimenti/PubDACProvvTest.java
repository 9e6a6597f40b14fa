/* Stand-in for the backend library it.saga.*: a provvedimento of advertising. */
package it.saga.pubblici.pubblicita.provvedimenti;

import it.saga.pubblici.tributi.TriDACProvvTest;
import javax.persistence.Entity;
import org.hibernate.annotations.Type;

/**
 * A provvedimento of advertising (appPrefix pub). flgLiquidazione: a settlement of what was
 * declared; a mixed provvedimento assesses both declared media and undeclared ones.
 */
@Entity
public class PubDACProvvTest extends TriDACProvvTest {

    @Type(type = "numeric_boolean")
    private Boolean flgLiquidazione;

    public PubDACProvvTest() {
        setAppPrefix("pub");
    }

    public Boolean getFlgLiquidazione() {
        return flgLiquidazione;
    }

    public void setFlgLiquidazione(Boolean flgLiquidazione) {
        this.flgLiquidazione = flgLiquidazione;
    }

    public boolean isLiquidazione() {
        return Boolean.TRUE.equals(flgLiquidazione);
    }

    /** An assessment that is also of an omitted declaration. */
    public boolean isProvvedimentoMisto() {
        return Boolean.TRUE.equals(getFlgAccertamento()) && Boolean.TRUE.equals(getFlgOmessaDenuncia());
    }
}
