/*
 * Connector for the general tax parameters and related actions. It lists the repository libraries
 * as lightweight key DTOs, loads the general-parameter record through TriBLGUtil, runs a bulk SQL
 * update on imported notifications and looks up a library by name and description. Business and
 * remote errors are converted with the superclass's buildWebException.
 */
package it.normenix.suite.tributi.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.TriDTOParametriGenerali;
import it.normenix.suite.tributi.pri.mapper.TriParametriGeneraliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACLibrary;
import it.saga.library.repository.RepUtils;
import it.saga.pubblici.tributi.TriBLGUtil;
import it.saga.pubblici.tributi.TriDACParametriGenerali;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class TriParametriGeneraliConnector extends CdtCrudConnector<TriBLGUtil, TriDTOParametriGenerali, TriDACParametriGenerali, TriParametriGeneraliMapper> {

    public TriParametriGeneraliConnector(Class<TriBLGUtil> blgClass,
                                            Class<TriDTOParametriGenerali> dtoClass,
                                            Class<TriDACParametriGenerali> dacClass,
                                            Class<TriParametriGeneraliMapper> mapperClass) throws WebException {
        super(blgClass, dtoClass, dacClass, mapperClass);
    }

    /**
     * Metodo che ritorna la lista delle librerie in cui è possibile salvare i documenti
     */
    public List<CdtDTOPkLite> getAvailableLibraries() throws WebException {
        try {
            RepDACLibrary[] availableLibraries = RepUtils.getAvailableLibraries();
            List<CdtDTOPkLite> result = new ArrayList<CdtDTOPkLite>();
            // Each library becomes one DTO: pkid as the key, toString() as asString and getName()
            // as asString2. An empty array gives an empty list.
            for (RepDACLibrary library : availableLibraries) {
                CdtDTOPkLite dto = new CdtDTOPkLite();
                dto.setPkid(library.getPkid());
                dto.setAsString(library.toString());
                dto.setAsString2(library.getName());
                result.add(dto);
            }
            return result;
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public TriDTOParametriGenerali load(AutCFGUserSession uid) throws WebException {
        try {
            TriBLGUtil blg = CdtBeanBuilder.getBlg(TriBLGUtil.class);
            // readParametriGenerali's result is cast to TriDACParametriGenerali before mapping, so
            // a different runtime type would raise ClassCastException, which is not caught here.
            TriDACParametriGenerali p = (TriDACParametriGenerali) blg.readParametriGenerali(uid);
            return getMapper().toDTO(p);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public CdtDTOOptional<Boolean> consideraPlicoGiacenteComeNotificato(AutCFGUserSession uid) throws WebException {
        try {
            TriBLGUtil blg = CdtBeanBuilder.getBlg(TriBLGUtil.class);

            // Only rows whose des_mancato_recapito is 'PLICO GIACENTE IN UFFICIO' and whose
            // des_macroesito is 'IN GIACENZA' are updated. Each such row gets its event date as
            // the notification date, loses the mancato-recapito text, takes that text as its
            // macroesito and has flg_in_giacenza cleared. Since the macroesito no longer equals
            // 'IN GIACENZA' afterwards, running the update again matches none of these rows.
            String SQL = "update tri_import_notifiche "
                    + "set data_notifica = data_evento, des_mancato_recapito = null, des_macroesito = 'PLICO GIACENTE IN UFFICIO', flg_in_giacenza = 0 "
                    + "where des_mancato_recapito = 'PLICO GIACENTE IN UFFICIO' and des_macroesito = 'IN GIACENZA' and tipo_import = ?";
            // The fixed value 4 is bound to the tipo_import placeholder. The method returns true
            // whether or not any rows were updated.
            blg.executeSQL(uid, SQL, 4);

            return CdtDTOOptional.of(true);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }

    public CdtDTOOptional<String> btnCreaLibreriaAction(AutCFGUserSession uid) throws WebException {
        try {
            RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);

            // getLibraryByName is called with the name "tributi_library" and the description
            // "Libreria dei Tributi", and only the name of the returned library is sent back. A
            // null result would throw NullPointerException, which is not caught.
            String libName = blgRepository.getLibraryByName(uid, "tributi_library", "Libreria dei Tributi").getName();

            return CdtDTOOptional.of(libName);
        } catch (RemoteException ex) {
            throw buildWebException(ex);
        } catch (SagaException ex) {
            throw buildWebException(ex);
        }
    }
}
