/*
 * Exposes two grid-export operations that turn the DTO export parameters into the DAC parameters
 * the business layer expects, call GpxBLGGridCedExport, and map its result back to a
 * GpxDTOGridCedExportData. The two methods follow identical steps and differ only in which
 * business method they invoke. Neither keeps state between calls: the mappers and the business
 * bean are fetched on every call. SagaException and RemoteException are passed to
 * MsgExceptionHandler, and the exception it returns is what the caller receives.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGridCedExportData;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.normenix.suite.personale.pri.mapper.GpxGridCedExportMapper;
import it.normenix.suite.personale.pri.mapper.GpxParamsRiepTotNoDttMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;
import it.saga.pubblici.personale.dac.wrapper.GpxDACParamsRiepTotNoDtt;
import it.saga.pubblici.personale.impl.GpxBLGGridCedExport;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

public class GpxGridCedExportConnector {

    public GpxDTOGridCedExportData esportaGriglie(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt paramsDto) throws WebException {
        try {
            // MapStruct supplies the mapper implementations by interface; they are fetched on each
            // call rather than kept in fields.
            GpxParamsRiepTotNoDttMapper mapper = Mappers.getMapper(GpxParamsRiepTotNoDttMapper.class);
            GpxGridCedExportMapper mapperExport = Mappers.getMapper(GpxGridCedExportMapper.class);

            // mapping params
            GpxDACParamsRiepTotNoDtt paramsDac = (GpxDACParamsRiepTotNoDtt) mapper.toDAC(paramsDto);

            // tipologia meta
            if (paramsDto.getTpMeta() != null) {
                // The tpMeta sub-object is copied by hand (code, description and IndDetMotCur)
                // instead of going through the mapper, then attached with setTpMetaNoMapping;
                // without a tpMeta in the DTO the DAC keeps whatever the mapper produced.
                GpxDACTpmeta tpMeta = new GpxDACTpmeta();
                tpMeta.setCodTpmeta(paramsDto.getTpMeta().getCodTpmeta());
                tpMeta.setDesTpmeta(paramsDto.getTpMeta().getDesTpmeta());
                tpMeta.setIndDetMotCur(paramsDto.getTpMeta().getIndDetMotCur());
                paramsDac.setTpMetaNoMapping(tpMeta);
            }

            GpxBLGGridCedExport blgGridCedExport = (GpxBLGGridCedExport) CdtBeanBuilder.getBlg(GpxBLGGridCedExport.class);

            // The business result is mapped back through the export mapper; the cast relies on
            // toDTO producing a GpxDTOGridCedExportData.
            return (GpxDTOGridCedExportData) mapperExport.toDTO(blgGridCedExport.esportaGriglie(session, paramsDac));
        } catch (SagaException sgEx) {
            // Both checked failures of the business call are converted by MsgExceptionHandler, and
            // the returned exception is thrown.
            throw MsgExceptionHandler.handle(sgEx);
        } catch (RemoteException remoteEx) {
            throw MsgExceptionHandler.handle(remoteEx);
        }
    }

    /**
     * Same steps as esportaGriglie with only the business method changed, so any change to the
     * parameter mapping has to be repeated in both methods.
     */
    public GpxDTOGridCedExportData esportaGriglieCed(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt paramsDto) throws WebException {
        try {
            GpxParamsRiepTotNoDttMapper mapper = Mappers.getMapper(GpxParamsRiepTotNoDttMapper.class);
            GpxGridCedExportMapper mapperExport = Mappers.getMapper(GpxGridCedExportMapper.class);

            // mapping params
            GpxDACParamsRiepTotNoDtt paramsDac = (GpxDACParamsRiepTotNoDtt) mapper.toDAC(paramsDto);

            // tipologia meta
            if (paramsDto.getTpMeta() != null) {
                GpxDACTpmeta tpMeta = new GpxDACTpmeta();
                tpMeta.setCodTpmeta(paramsDto.getTpMeta().getCodTpmeta());
                tpMeta.setDesTpmeta(paramsDto.getTpMeta().getDesTpmeta());
                tpMeta.setIndDetMotCur(paramsDto.getTpMeta().getIndDetMotCur());
                paramsDac.setTpMetaNoMapping(tpMeta);
            }

            GpxBLGGridCedExport blgGridCedExport = (GpxBLGGridCedExport) CdtBeanBuilder.getBlg(GpxBLGGridCedExport.class);

            return (GpxDTOGridCedExportData) mapperExport.toDTO(blgGridCedExport.esportaGriglieCed(session, paramsDac));
        } catch (SagaException sgEx) {
            throw MsgExceptionHandler.handle(sgEx);
        } catch (RemoteException remoteEx) {
            throw MsgExceptionHandler.handle(remoteEx);
        }
    }
}
