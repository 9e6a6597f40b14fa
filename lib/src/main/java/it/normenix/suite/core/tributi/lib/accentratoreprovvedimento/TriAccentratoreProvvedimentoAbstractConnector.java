package it.normenix.suite.core.tributi.lib.accentratoreprovvedimento;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.accentratoreprovvedimento.TriDTOAccentratoreProvvedimentoOggettiSearch.TipoOggetto;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.TriDACProvvDiffImp;
import it.saga.pubblici.tributi.TriDACProvvInt;
import it.saga.pubblici.tributi.TriDACProvvSanz;
import it.saga.pubblici.tributi.TriDACProvvTest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A tax app's hub of one of its provvedimenti: the items of its menu and the objects (advertising
 * media, occupations) it is about, as grid rows. A provvedimento is a settlement (liquidazione)
 * when it is neither an assessment nor of an omitted declaration.
 */
public abstract class TriAccentratoreProvvedimentoAbstractConnector extends CdtAbstractConnector {

    protected abstract String getAppPrefix();

    /** One page of the grid rows of the objects of the provvedimento (a map a row, by the fields of the grid's columns). */
    protected abstract List<Map> getOggetti(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException;

    protected abstract CdtDTOOptional<Integer> getOggettiCount(TriDTOAccentratoreProvvedimentoOggettiSearch params) throws WebException;

    /** The year of the provvedimento with its detail lines, each given the description of the object it refers to. */
    protected abstract TriDACProvvAnni valorizzaDesRiferimento(Long pkidProvv, List<TriDACProvvDiffImp> listDiffImp, List<TriDACProvvSanz> listSanz,
            List<TriDACProvvInt> listInt) throws WebException;

    protected CdtBLGGenericDBOperation getBlg() throws SagaException {
        return CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
    }

    /** The menu of the provvedimento: by default no item beyond the standard ones. */
    protected TriDTOAccentratoreProvvedimentoMenuConfig getMenuConfig(Long pkid) throws WebException {
        provvedimento(pkid);
        return new TriDTOAccentratoreProvvedimentoMenuConfig();
    }

    /** The columns of the grid of the objects: those of the kind of object, by default the app's own. */
    protected List<TriDTOGridColumnConfig> getGridOggettiColumnsConfig(TipoOggetto oggetto) {
        return getGridOggettiColumnsConfig();
    }

    /** The app's columns of the grid of its objects; none by default. */
    protected List<TriDTOGridColumnConfig> getGridOggettiColumnsConfig() {
        return new ArrayList<>();
    }

    /** The pkid of the accounting document of the provvedimento, or null when it has none. */
    protected Long getPkidDocumentoContabile(AutCFGUserSession userSession, Long pkid) throws SagaException, RemoteException {
        return getBlg().readFirstElement(userSession, new it.saga.library.commonDataTypes.CdtReadCollectionParams(
                "select p.documento.pkid from " + TriDACProvvTest.class.getName() + " p where p.pkid = ?", pkid));
    }

    protected boolean isLiquidazione(Long pkid) throws WebException {
        return !isAccertamento(pkid) && !isOmessaDenuncia(pkid);
    }

    protected boolean isAccertamento(Long pkid) throws WebException {
        return Boolean.TRUE.equals(provvedimento(pkid).getFlgAccertamento());
    }

    protected boolean isOmessaDenuncia(Long pkid) throws WebException {
        return Boolean.TRUE.equals(provvedimento(pkid).getFlgOmessaDenuncia());
    }

    private TriDACProvvTest provvedimento(Long pkid) throws WebException {
        try {
            TriDACProvvTest provv = getBlg().read(getUserSession(), new TriDACProvvTest(), pkid);
            if (provv == null) {
                throw new SagaException(new it.saga.library.messages.MsgDACMessage(it.saga.library.messages.MsgDACMessage.ERROR,
                        TriAccentratoreProvvedimentoAbstractConnector.class, "Provvedimento non trovato"));
            }
            return provv;
        } catch (SagaException | RemoteException e) {
            throw buildWebException(e);
        }
    }
}
