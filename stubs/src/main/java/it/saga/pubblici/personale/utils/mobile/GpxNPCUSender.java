/* Stand-in for the backend library it.saga.*: the push notifications of the CUs to the persons' mobile app, written as the cards' are (KrnNPCartSender): no push server is called, each notification goes to a file under data.dir (push/). */
package it.saga.pubblici.personale.utils.mobile;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACCu770a;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.cu.GpxDACCua;
import it.saga.pubblici.personale.dac.cu.cu2018.GpxDACCua2018;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCua2021;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.presenzeassenze.utils.webapp.mobile.KrnNPCartSender;

import java.util.ArrayList;
import java.util.List;

public class GpxNPCUSender extends KrnNPCartSender {

    private List<CdtDACLogBaseClass> listCu = new ArrayList<>();

    public void setListCu(List<CdtDACLogBaseClass> listCu) {
        this.listCu = listCu;
    }

    /** The summary of the CU: its year. */
    public String createContentByCu(CdtDACLogBaseClass cu) {
        return "CU " + cu;
    }

    /** A notification for the person of each CU, with the CU's summary; false when there is no CU. */
    public boolean buildAllNotificationByCu(String oggetto, String messaggio, GpxDACEnteaz ente) {
        for (CdtDACLogBaseClass cu : listCu) {
            notifiche.add(new Object[] {persona(cu).getAnagUnica(), oggetto + "\n" + messaggio + "\n" + createContentByCu(cu)});
        }
        return !listCu.isEmpty();
    }

    private static GpxDACPersona persona(CdtDACLogBaseClass cu) {
        if (cu instanceof GpxDACCua2022) {
            return ((GpxDACCua2022) cu).getPersona();
        } else if (cu instanceof GpxDACCua2021) {
            return ((GpxDACCua2021) cu).getPersona();
        } else if (cu instanceof GpxDACCua2018) {
            return ((GpxDACCua2018) cu).getPersona();
        } else if (cu instanceof GpxDACCua) {
            return ((GpxDACCua) cu).getPersona();
        }
        return ((GpxDACCu770a) cu).getPersona();
    }
}
