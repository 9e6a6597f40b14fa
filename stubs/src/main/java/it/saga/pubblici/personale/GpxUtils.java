/* Stand-in for the backend library it.saga.*: the personnel's shortcuts to its business objects and the current date. */
package it.saga.pubblici.personale;

import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGCurriculum;
import it.saga.pubblici.personale.impl.GpxBLGDotorgan;
import it.saga.pubblici.personale.impl.GpxBLGExtEnvSyncro;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.util.Date;

public final class GpxUtils {

    private GpxUtils() {
    }

    public static GpxBLGExtEnvSyncro getBLGExtEnvSync() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGExtEnvSyncro.class);
    }

    /** The export of the single certifications (CU) up to 2021. */
    public static it.saga.pubblici.personale.impl.GpxBLGExportCU getBLGExportCU() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGExportCU.class);
    }

    public static it.saga.pubblici.personale.impl.GpxBLGContoAnnExt getBLGContoAnnExt() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGContoAnnExt.class);
    }

    public static it.saga.pubblici.personale.impl.GpxBLGExtract770 getBLGExtract770() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGExtract770.class);
    }

    public static it.saga.pubblici.personale.impl.GpxBLGAttivaCA getBLGAttivaCA() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGAttivaCA.class);
    }

    public static GpxBLGPersonale getBLGPersonale() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
    }

    public static GpxBLGMetaCurr getBLGMetaCurr() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
    }

    public static GpxBLGRapLav getBLGRapLav() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
    }

    public static GpxBLGFascicolo getBLGFascicolo() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGFascicolo.class);
    }

    public static GpxBLGCurriculum getBLGCurriculum() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGCurriculum.class);
    }

    public static GpxBLGContoAnn getBLGContoAnn() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGContoAnn.class);
    }

    public static GpxBLGDotorgan getBLGDotorgan() throws SagaException {
        return CdtBeanBuilder.getBlg(GpxBLGDotorgan.class);
    }

    public static it.saga.pubblici.personale.impl.GpxBLGDocumentale getBLGDocumentale() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGDocumentale.class);
    }

    public static it.saga.pubblici.personale.impl.GpxBLGAnagrafica getBLGAnagrafica() throws SagaException {
        return CdtBeanBuilder.getBlg(it.saga.pubblici.personale.impl.GpxBLGAnagrafica.class);
    }

    /** Now. */
    /** The lines of the text, in their order. */
    public static java.util.ArrayList<String> loadFileMap(java.io.BufferedReader reader) throws java.io.IOException {
        java.util.ArrayList<String> righe = new java.util.ArrayList<>();
        for (String riga = reader.readLine(); riga != null; riga = reader.readLine()) {
            righe.add(riga);
        }
        return righe;
    }

    public static Date getDataCorrente() {
        return new Date();
    }

    /**
     * How a calculation runs: "C" (synchronously, as the caller waits) or asynchronously. The stand-in's agents run
     * every calculation in process, so it is always "C", whatever the entity's settings and the number of requests.
     */
    public static String tipoEsecCalcolo(java.util.HashMap mapInfoEsecCalcolo, int numRichieste) {
        return "C";
    }
}
