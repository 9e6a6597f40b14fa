/* Stand-in for the backend library it.saga.*: a provvedimento of the tax collection hub. */
package it.saga.pubblici.cop.provvedimenti;

import it.saga.pubblici.tributi.TriDACProvvTest;

import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Transient;

/** A provvedimento of the tax collection hub (appPrefix cop); the media and occupations it is about come with it when they are read for it. */
@Entity
public class CopDACProvvTest extends TriDACProvvTest {

    @Transient
    private List<PubDACMezzi> lstMezziProvv;
    @Transient
    private List<OsaDACUtenze> lstUtenzeProvv;

    public CopDACProvvTest() {
        setAppPrefix("cop");
    }

    public List<PubDACMezzi> getLstMezziProvv() {
        return lstMezziProvv;
    }

    public void setLstMezziProvv(List<PubDACMezzi> lstMezziProvv) {
        this.lstMezziProvv = lstMezziProvv;
    }

    public List<OsaDACUtenze> getLstUtenzeProvv() {
        return lstUtenzeProvv;
    }

    public void setLstUtenzeProvv(List<OsaDACUtenze> lstUtenzeProvv) {
        this.lstUtenzeProvv = lstUtenzeProvv;
    }
}
