/*
 * Reads the periods linked to one GpxDACPersonatfr record through the business bean and returns
 * them as DTOs, with each fondipenscat given its text from getElencoFondiMap. The same read serves
 * both DAC families: the runtime type of a fresh DAC instance picks the matching person record
 * type and MapStruct mapper. A subclass therefore only fixes the generic types.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOPersfondipensAbstract;
import it.normenix.suite.personale.pri.mapper.GpxPersfondipensMapper;
import it.normenix.suite.personale.pri.mapper.GpxPersfondipensbpMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersfondipensbp;
import it.saga.pubblici.personale.dac.GpxDACPersonatfr;
import it.saga.pubblici.personale.dac.GpxDACPersonatfrbp;
import it.saga.pubblici.personale.impl.GpxBLGDestTFR;

import java.rmi.RemoteException;
import java.util.Map;

import org.mapstruct.factory.Mappers;

public abstract class GpxPersfondipensAbstractConnector<BEAN extends GpxBLGDestTFR, DTO extends GpxDTOPersfondipensAbstract, DAC extends CdtDACPkBaseClass, MAP extends DacDtoMapper<DAC, DTO>>
        extends GpxFascicoloAbstractConnector<BEAN, DTO, DAC, MAP> {

    public GpxPersfondipensAbstractConnector(Class<BEAN> ejbClass, Class<DTO> dtoClass, Class<DAC> dacClass,
            Class<MAP> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
    }

    public DTO[] leggiPeriodiDestTFR(AutCFGUserSession session, Long idPersonatfr) throws WebException {
        try {
            // Preparo i dac in base al tipo di istanza dac
            DAC personaTfrType = this.getInstance();
            // The DAC type decides the whole branch. A GpxDACPersfondipensbp instance selects the
            // bp person record and the bp mapper, and any other DAC type selects the plain ones,
            // so the record, mapper and DTO types line up.
            boolean bilPrev = personaTfrType instanceof GpxDACPersfondipensbp;
            CdtDACLogBaseClass personatfr = bilPrev ? new GpxDACPersonatfrbp() : new GpxDACPersonatfr();
            MAP mapper =
                bilPrev ?
                        (MAP) Mappers.getMapper(GpxPersfondipensbpMapper.class) :
                        (MAP) Mappers.getMapper(GpxPersfondipensMapper.class);

            // Costruisco il dac personatfr con il pkid
            personatfr.setPkid(idPersonatfr);
            // Chiamo il metodo leggiPeriodiDestTFR
            CdtDACLogBaseClass[] dacPersfondipens = this.getBlg().leggiPeriodiDestTFR(session, personatfr);
            // Mappo  Gpx_DACPersfondipens su Gpx_DTOPersfondipens
            if (dacPersfondipens != null && dacPersfondipens.length > 0) {
                // The map is fetched only when there are rows to map, so an empty read costs no
                // extra bean call.
                Map<Long, String> mapComboFondi = this.getBlg().getElencoFondiMap(session);

                DTO[] dtoPersfondipens = (DTO[]) mapper.toDTO((DAC[]) dacPersfondipens);
                // Mappo il campo fondipenscat da un valore numerico ad una stringa identificativa del fondo
                for (int i = 0; i < dtoPersfondipens.length; i++) {
                    dtoPersfondipens[i].getFondipenscat().setAsString(
                            (mapComboFondi.get(dtoPersfondipens[i].getFondipenscat().getPkid())));
                }
                return dtoPersfondipens;
            } else {
                // A null result and a zero-length result from the bean both come back as null,
                // never as an empty array, so callers must check for null.
                return null;
            }
        } catch (SagaException e) {
            // Business and remote failures both leave as the exception that
            // MsgExceptionHandler.handle builds from them.
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
}
