/*
 * Supplies the advertising-specific steps of the abstract general parameters connector. These are
 * creating an empty DTO and loading the general parameters record through the business bean. It
 * also exposes the list of OCR prefixes already in use, read from the payments service. Unlike the
 * other methods, that one declares SagaException and does not convert it to WebException.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.tributi.lib.connector.parametri.generali.TriParametriGeneraliConnectorAbstract;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGenerali;
import it.normenix.suite.pubblicita.pri.mapper.parametri.generali.PubParametriGeneraliMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.rmi.RemoteException;

public class PubParametriGeneraliConnector extends
        TriParametriGeneraliConnectorAbstract<
                PubBLGParametriGenerali,
                PubDTOParametriGenerali,
                PubDACParametriGenerali,
                PubParametriGeneraliMapper,
                Object> {

    public PubParametriGeneraliConnector(final Class<PubBLGParametriGenerali> ejbClass,
                                         final Class<PubDTOParametriGenerali> dtoClass,
                                         final Class<PubDACParametriGenerali> dacClass,
                                         final Class<PubParametriGeneraliMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    @Override
    protected PubDTOParametriGenerali createDto(Object filter) {
        // Always returns a new empty DTO, whatever filter is passed.
        return new PubDTOParametriGenerali();
    }

    @Override
    protected PubDACParametriGenerali getParametroGenerale(AutCFGUserSession autCFGUserSession, boolean b, Object o) throws WebException {
        try {

            // The boolean flag is passed to the bean unchanged; remote and application errors
            // become WebException.
            return getBlg().getParametriGenerali(autCFGUserSession, b);

        } catch (RemoteException re) {
            throw buildWebException(re);
        } catch (SagaException se) {
            throw buildWebException(se);
        }
    }

    public CdtDTOOptional<String> elencoPrefissiOcrUsed() throws SagaException {

        // Calls the payments service logic directly, with no user session, and wraps its string
        // result in an optional DTO.
        String codiciOcr = PagService.getLogic().elencoPrefissiOcrUsed();
        return CdtDTOOptional.of(codiciOcr);

    }
}
