/*
 * Runs the new-year initialisation for one entity. initNewYear packs the DTO's twelve section flag
 * pairs into a code string through prepareParameters and returnCode. It passes that string, the
 * entity key, the contract key and the year range to the GpxBLGInitNewYear bean. The bean's
 * boolean result is wrapped in a CdtDTOOptional, and bean exceptions become WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInitNewYear;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGInitNewYear;

import java.rmi.RemoteException;

public class GpxInitNewYearConnector {


    public CdtDTOOptional<Boolean> initNewYear(AutCFGUserSession session, GpxDTOInitNewYear dto) throws WebException {
        boolean esito = false;
        try {
            String parameters = prepareParameters(dto);
            GpxBLGInitNewYear blgInitNewYear = (GpxBLGInitNewYear) CdtBeanBuilder.getBlg(GpxBLGInitNewYear.class);
            // A missing contract key is sent as 0L, but the entity from getEnteaz() must be
            // present because its key is read without a check; the last argument is always true.
            esito = blgInitNewYear.initNewYear(session, dto.getEnteaz().getPkid(),
                    (dto.getCmbContratto().getPkid() != null ? dto.getCmbContratto().getPkid().longValue() : 0L),
                    dto.getAnnoDa(), dto.getAnnoA(), dto.isFlgElabExtra(), dto.isFlgLog(), parameters, true);

            return CdtDTOOptional.of(esito);

        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

    }

    /**
     * Builds one letter per section in a fixed order, so each position has a meaning; for example,
     * flgOneri true with flgOneriSost false puts S third, and all flags false give twelve N
     * letters.
     */
    private String prepareParameters(GpxDTOInitNewYear dto) {
        String par = "NNNNNNNNNNNN";
        par = returnCode(dto.isFlgPlanElab(), dto.isFlgElabExtraSost());
        par += returnCode(dto.isFlgScaglIrpef(), dto.isFlgScaglIrpefSost());
        par += returnCode(dto.isFlgOneri(), dto.isFlgOneriSost());
        par += returnCode(dto.isFlgScaglContr(), dto.isFlgScaglContrSost());
        par += returnCode(dto.isFlgMinContrib(), dto.isFlgMinContribSost());
        par += returnCode(dto.isFlgContoAnnuo(), dto.isFlgContoAnnuoSost());
        par += returnCode(dto.isFlgRiltTrim(), dto.isFlgRiltTrimSost());
        par += returnCode(dto.isFlgElemContab(), dto.isFlgElemContabSost());
        par += returnCode(dto.isFlgCollegElem(), dto.isFlgCollegElemSost());
        par += returnCode(dto.isFlgAnag(), dto.isFlgAnagSost());
        par += returnCode(dto.isFlgAnagDet(), dto.isFlgAnagDetSost());
        par += returnCode(dto.isFlgImpArt8(), dto.isFlgImpArt8Sost());

        return par;
    }

    /**
     * Maps a flag pair to one letter: flg false gives N whatever flgYet is, and flg true gives R
     * when flgYet is true and S otherwise.
     */
    private String returnCode(boolean flg, boolean flgYet) {
        if (flg)
            if (flgYet)
                return "R";
            else
                return "S";
        else
            return "N";
    }
}
