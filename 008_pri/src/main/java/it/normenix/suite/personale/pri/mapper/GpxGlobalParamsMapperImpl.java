/*
 * Converts AutDACGlobalParams records to GpxDTOGlobalParams and back, one at a time or as arrays
 * and lists. It carries the audit fields and the messages container, and copies appPrefix,
 * paramKey and paramValue unchanged. Every array and list method loops over its input and calls
 * the single-object toDTO or toDAC, so a null element becomes a null entry and each result keeps
 * its source position. In the DTO direction, each collection method first passes target and source
 * to cdtMapper.loadUserLogCache; the DAC direction has no such step. copyFieldsFromDtoToDac writes
 * the same fields as toDAC into a DAC the caller supplies.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGlobalParams;
import it.saga.library.authentication.AutDACGlobalParams;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGlobalParamsMapperImpl extends GpxGlobalParamsMapper {

    /**
     * Shared by all methods for resolveProxy, toCdtDTOUserLog, loadUserLogCache, lookup, resolve
     * and resolveFakeProxy. resolveToString and resolveCountUpd are static and are called on the
     * class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles only the messages container, using toMsgDTOContainer toward the DTO and
     * toMsgDacContainer toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOGlobalParams toDTO(AutDACGlobalParams dac) throws WebException {
        // Null in, null out: no empty DTO is built, and the collection methods store that null in
        // the element's position.
        if ( dac == null ) {
            return null;
        }

        GpxDTOGlobalParams gpxDTOGlobalParams = new GpxDTOGlobalParams();
        // A non-null return here ends the method: that object is returned, and neither the field
        // copies nor resolveToString run for it. Only a null return lets the new DTO be filled
        // below.
        GpxDTOGlobalParams target = cdtMapper.resolveProxy(gpxDTOGlobalParams, dac);
        if( target != null){
            return target;
        }

        gpxDTOGlobalParams.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOGlobalParams.setCRUD( dac.getCRUD() );
        gpxDTOGlobalParams.setPkid( dac.getPkid() );
        gpxDTOGlobalParams.setDataIns( dac.getDataIns() );
        // Audit user ids become DTO objects through the instance method toCdtDTOUserLog, on the
        // same mapper the collection methods hand to loadUserLogCache first.
        gpxDTOGlobalParams.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOGlobalParams.setDataUpd( dac.getDataUpd() );
        gpxDTOGlobalParams.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOGlobalParams.setCountUpd( dac.getCountUpd() );
        // The three parameter values are plain copies with no conversion, and toDAC copies them
        // back the same way.
        gpxDTOGlobalParams.setAppPrefix( dac.getAppPrefix() );
        gpxDTOGlobalParams.setParamKey( dac.getParamKey() );
        gpxDTOGlobalParams.setParamValue( dac.getParamValue() );

        // Placed after all setters, so it works on the fully populated DTO.
        CdtMapper.resolveToString(gpxDTOGlobalParams, dac);

        return gpxDTOGlobalParams;
    }

    @Override
    public GpxDTOGlobalParams[] toDTO(AutDACGlobalParams[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOGlobalParams[] gpxDTOGlobalParamsTmp = new GpxDTOGlobalParams[dac.length];
        // Called once, before the loop, with the empty result array and the whole source. With an
        // empty source it still runs, and an array of length 0 is returned.
        cdtMapper.loadUserLogCache(gpxDTOGlobalParamsTmp, dac);
        int i = 0;
        for ( AutDACGlobalParams autDACGlobalParams : dac ) {
            // Slot i receives the mapping of the i-th source element. For example, a two-element
            // source fills slots 0 and 1 in that order.
            gpxDTOGlobalParamsTmp[i] = toDTO( autDACGlobalParams );
            i++;
        }

        return gpxDTOGlobalParamsTmp;
    }

    @Override
    public List<GpxDTOGlobalParams> toDTO(List<AutDACGlobalParams> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Capacity is set to the source size, and entries are appended in the list's iteration
        // order after the single cache call.
        List<GpxDTOGlobalParams> list = new ArrayList<GpxDTOGlobalParams>( dac.size() );
        cdtMapper.loadUserLogCache(list, dac);
        for ( AutDACGlobalParams autDACGlobalParams : dac ) {
            list.add( toDTO( autDACGlobalParams ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOGlobalParams> toDTOList(AutDACGlobalParams[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array input, list output: the same single cache call precedes the loop, and entries
        // follow the array's index order.
        List<GpxDTOGlobalParams> list = new ArrayList<GpxDTOGlobalParams>( dac.length );
        cdtMapper.loadUserLogCache(list, dac);
        for ( AutDACGlobalParams autDACGlobalParams : dac ) {
            list.add( toDTO( autDACGlobalParams ) );
        }

        return list;
    }

    @Override
    public GpxDTOGlobalParams[] toDTOArray(List<AutDACGlobalParams> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOGlobalParams[] gpxDTOGlobalParamsTmp = new GpxDTOGlobalParams[dac.size()];
        cdtMapper.loadUserLogCache(gpxDTOGlobalParamsTmp, dac);
        int i = 0;
        for ( AutDACGlobalParams autDACGlobalParams : dac ) {
            gpxDTOGlobalParamsTmp[i] = toDTO( autDACGlobalParams );
            i++;
        }

        return gpxDTOGlobalParamsTmp;
    }

    @Override
    public AutDACGlobalParams toDAC(GpxDTOGlobalParams dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this DTO, not from a constructor. All fields set
        // below are then overwritten from the DTO, whatever the returned object held.
        AutDACGlobalParams autDACGlobalParams = cdtMapper.lookup(dto, it.saga.library.authentication.AutDACGlobalParams.class);
        // Called before any setter, so the explicit copies below win for any field both of them
        // touch.
        cdtMapper.resolveFakeProxy(dto, autDACGlobalParams);
        autDACGlobalParams.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        autDACGlobalParams.setPkid( dto.getPkid() );
        autDACGlobalParams.setCRUD( dto.getCRUD() );
        autDACGlobalParams.setDataIns( dto.getDataIns() );
        autDACGlobalParams.setDataUpd( dto.getDataUpd() );
        // Audit users go back from their DTO form to Long ids through resolve, the counterpart of
        // toCdtDTOUserLog in toDTO.
        autDACGlobalParams.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        autDACGlobalParams.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        autDACGlobalParams.setCountUpd( dto.getCountUpd() );
        autDACGlobalParams.setAppPrefix( dto.getAppPrefix() );
        autDACGlobalParams.setParamKey( dto.getParamKey() );
        autDACGlobalParams.setParamValue( dto.getParamValue() );

        // Last step, after countUpd has been copied, so whatever it sets is the value the DAC
        // keeps.
        CdtMapper.resolveCountUpd(dto, autDACGlobalParams);

        return autDACGlobalParams;
    }

    @Override
    public AutDACGlobalParams[] toDAC(GpxDTOGlobalParams[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // There is no loadUserLogCache call in the DAC direction. Each element goes through toDAC,
        // so a null element stays null in its slot.
        AutDACGlobalParams[] autDACGlobalParamsTmp = new AutDACGlobalParams[dto.length];
        int i = 0;
        for ( GpxDTOGlobalParams gpxDTOGlobalParams : dto ) {
            autDACGlobalParamsTmp[i] = toDAC( gpxDTOGlobalParams );
            i++;
        }

        return autDACGlobalParamsTmp;
    }

    @Override
    public List<AutDACGlobalParams> toDAC(List<GpxDTOGlobalParams> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<AutDACGlobalParams> list = new ArrayList<AutDACGlobalParams>( dto.size() );
        for ( GpxDTOGlobalParams gpxDTOGlobalParams : dto ) {
            list.add( toDAC( gpxDTOGlobalParams ) );
        }

        return list;
    }

    @Override
    public List<AutDACGlobalParams> toDACList(GpxDTOGlobalParams[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<AutDACGlobalParams> list = new ArrayList<AutDACGlobalParams>( dto.length );
        for ( GpxDTOGlobalParams gpxDTOGlobalParams : dto ) {
            list.add( toDAC( gpxDTOGlobalParams ) );
        }

        return list;
    }

    @Override
    public AutDACGlobalParams[] toDACArray(List<GpxDTOGlobalParams> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        AutDACGlobalParams[] autDACGlobalParamsTmp = new AutDACGlobalParams[dto.size()];
        int i = 0;
        for ( GpxDTOGlobalParams gpxDTOGlobalParams : dto ) {
            autDACGlobalParamsTmp[i] = toDAC( gpxDTOGlobalParams );
            i++;
        }

        return autDACGlobalParamsTmp;
    }

    @Override
    public AutDACGlobalParams copyFieldsFromDtoToDac(GpxDTOGlobalParams dto, AutDACGlobalParams dac) throws WebException {
        // Only dto is tested for null. The caller's dac is filled and returned, rather than one
        // obtained from lookup.
        if ( dto == null ) {
            return null;
        }

        // From here on, the steps follow toDAC in the same order, so a field mapping changed in
        // one method has to be changed in the other too.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAppPrefix( dto.getAppPrefix() );
        dac.setParamKey( dto.getParamKey() );
        dac.setParamValue( dto.getParamValue() );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
