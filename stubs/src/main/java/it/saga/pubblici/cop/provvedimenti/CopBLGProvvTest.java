/* Stand-in for the backend library it.saga.*: the business object of the provvedimenti of the tax collection hub. */
package it.saga.pubblici.cop.provvedimenti;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.tributi.TriDACProvvAnni;
import it.saga.pubblici.tributi.TriDACProvvDiffImp;
import it.saga.pubblici.tributi.TriDACProvvInt;
import it.saga.pubblici.tributi.TriDACProvvSanz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CopBLGProvvTest extends CdtBLGPkBaseClass {

    /** Gives each detail line of the year the description of the medium or occupation (of pkid idUtenza) it refers to. */
    public TriDACProvvAnni valorizzaDesRiferimento(AutCFGUserSession session, TriDACProvvAnni provvAnno, List<PubDACMezzi> mezzi,
            List<OsaDACUtenze> utenze) {
        Map<Long, String> descrizioni = new HashMap<>();
        List<CdtDACPkBaseClass<?>> oggetti = new ArrayList<>();
        oggetti.addAll(mezzi == null ? new ArrayList<>() : mezzi);
        oggetti.addAll(utenze == null ? new ArrayList<>() : utenze);
        for (CdtDACPkBaseClass<?> oggetto : oggetti) {
            descrizioni.put(oggetto.getPkid(), oggetto.toString());
        }
        for (TriDACProvvDiffImp riga : lista(provvAnno.getLstOfProvvDiffImp())) {
            riga.setDesRiferimento(descrizioni.get(riga.getIdUtenza()));
        }
        for (TriDACProvvSanz riga : lista(provvAnno.getLstOfProvvSanz())) {
            riga.setDesRiferimento(descrizioni.get(riga.getIdUtenza()));
        }
        for (TriDACProvvInt riga : lista(provvAnno.getLstOfProvvInt())) {
            riga.setDesRiferimento(descrizioni.get(riga.getIdUtenza()));
        }
        return provvAnno;
    }

    private static <T> List<T> lista(List<T> righe) {
        return righe == null ? new ArrayList<>() : righe;
    }
}
