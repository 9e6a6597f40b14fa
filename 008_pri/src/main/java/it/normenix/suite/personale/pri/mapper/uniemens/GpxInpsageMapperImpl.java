/*
 * Converts between GpxDACInpsage and GpxDTOInpsage in both directions, for single objects, arrays
 * and lists. Every collection method checks for null, sizes the result to the input, and hands
 * each element to the single-object toDTO or toDAC. All field logic therefore lives in those two
 * methods and in copyFieldsFromDtoToDac. Only the DAC-to-DTO collection methods call
 * cdtMapper.loadUserLogCache first. Besides the audit fields (messages, pkid, CRUD, insert and
 * update dates and users, update count), the record has one reference, inpsccc. It goes out as a
 * key-only DTO and comes back as a GpxDACInpsccc.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsage;
import it.saga.pubblici.personale.dac.GpxDACInpsage;
import it.saga.pubblici.personale.dac.GpxDACInpsccc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsageMapperImpl extends GpxInpsageMapper {

    /**
     * Both helpers come from MapStruct's Mappers.getMapper when this object is constructed, not
     * from injection, so a plain new of this class is enough to use it. cdtMapper handles proxies,
     * lookups, user logs and references; msgMessagesMapper converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Array form of DAC-to-DTO. loadUserLogCache receives the still-empty result array and all
     * sources once, before any element is converted. Whatever it prepares from the batch is
     * therefore in place before the first toCdtDTOUserLog call in the single toDTO. The counter i
     * keeps each DTO at its source's index, and a null source element yields a null slot. An empty
     * array returns an empty array after the same call.
     */
    @Override
    public GpxDTOInpsage[] toDTO(GpxDACInpsage[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsage[] gpxDTOInpsageTmp = new GpxDTOInpsage[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOInpsageTmp, dacs );
        int i = 0;
        for ( GpxDACInpsage gpxDACInpsage : dacs ) {
            gpxDTOInpsageTmp[i] = toDTO( gpxDACInpsage );
            i++;
        }

        return gpxDTOInpsageTmp;
    }

    /**
     * List form of the same flow: the result is an ArrayList in source iteration order, with null
     * entries kept as null.
     */
    @Override
    public List<GpxDTOInpsage> toDTO(List<GpxDACInpsage> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsage> list = new ArrayList<GpxDTOInpsage>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsage gpxDACInpsage : dacs ) {
            list.add( toDTO( gpxDACInpsage ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise identical to the list form, including the up-front
     * loadUserLogCache call.
     */
    @Override
    public List<GpxDTOInpsage> toDTOList(GpxDACInpsage[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsage> list = new ArrayList<GpxDTOInpsage>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsage gpxDACInpsage : dacs ) {
            list.add( toDTO( gpxDACInpsage ) );
        }

        return list;
    }

    /**
     * List in, array out; the array length is fixed from dacs.size() before iterating, so the list
     * must not change during the call.
     */
    @Override
    public GpxDTOInpsage[] toDTOArray(List<GpxDACInpsage> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsage[] gpxDTOInpsageTmp = new GpxDTOInpsage[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsageTmp, dacs );
        int i = 0;
        for ( GpxDACInpsage gpxDACInpsage : dacs ) {
            gpxDTOInpsageTmp[i] = toDTO( gpxDACInpsage );
            i++;
        }

        return gpxDTOInpsageTmp;
    }

    /**
     * DTO-to-DAC collection methods have no batch preparation step. Each element goes straight
     * through the single toDAC, so a null DTO element becomes a null DAC at the same position.
     */
    @Override
    public GpxDACInpsage[] toDAC(GpxDTOInpsage[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsage[] gpxDACInpsageTmp = new GpxDACInpsage[dtos.length];
        int i = 0;
        for ( GpxDTOInpsage gpxDTOInpsage : dtos ) {
            gpxDACInpsageTmp[i] = toDAC( gpxDTOInpsage );
            i++;
        }

        return gpxDACInpsageTmp;
    }

    @Override
    public List<GpxDACInpsage> toDAC(List<GpxDTOInpsage> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsage> list = new ArrayList<GpxDACInpsage>( dtos.size() );
        for ( GpxDTOInpsage gpxDTOInpsage : dtos ) {
            list.add( toDAC( gpxDTOInpsage ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsage> toDACList(GpxDTOInpsage[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsage> list = new ArrayList<GpxDACInpsage>( dtos.length );
        for ( GpxDTOInpsage gpxDTOInpsage : dtos ) {
            list.add( toDAC( gpxDTOInpsage ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsage[] toDACArray(List<GpxDTOInpsage> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsage[] gpxDACInpsageTmp = new GpxDACInpsage[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsage gpxDTOInpsage : dtos ) {
            gpxDACInpsageTmp[i] = toDAC( gpxDTOInpsage );
            i++;
        }

        return gpxDACInpsageTmp;
    }

    /**
     * Writes the DTO's fields into a DAC the caller already holds and returns that same DAC. A
     * null dto returns null and leaves dac untouched, so callers must not assume the result is
     * their argument. With a non-null dto, dac must be non-null, because its setters are called
     * directly. The sequence matches toDAC; a new field has to be added there, here and in toDTO.
     */
    @Override
    public GpxDACInpsage copyFieldsFromDtoToDac(GpxDTOInpsage dto, GpxDACInpsage dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The user references travel as user-log DTOs but are stored on the DAC as Long ids, so
        // they go through cdtMapper.resolve with Long.class. toDTO does the reverse with
        // toCdtDTOUserLog.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied before the closing resolveCountUpd call, so that call sees the copied
        // value and whatever it sets is not overwritten by this plain copy.
        dac.setCountUpd( dto.getCountUpd() );
        // The key-only inpsccc DTO is resolved by cdtMapper into the related DAC and cast to
        // GpxDACInpsccc.
        dac.setInpsccc( (GpxDACInpsccc) cdtMapper.resolve( dto.getInpsccc(), GpxDACInpsccc.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Converts one DAC. A fresh DTO is created and offered, together with the DAC, to
     * cdtMapper.resolveProxy. If that returns a non-null object, that object is returned as it is
     * and none of the copies below run. Otherwise the fresh DTO is filled field by field.
     */
    @Override
    public GpxDTOInpsage toDTO(GpxDACInpsage dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsage gpxDTOInpsage = new GpxDTOInpsage();
        GpxDTOInpsage target = (GpxDTOInpsage) cdtMapper.resolveProxy( gpxDTOInpsage, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsage.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsage.setCRUD( dac.getCRUD() );
        gpxDTOInpsage.setPkid( dac.getPkid() );
        gpxDTOInpsage.setDataIns( dac.getDataIns() );
        gpxDTOInpsage.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOInpsage.setDataUpd( dac.getDataUpd() );
        gpxDTOInpsage.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOInpsage.setCountUpd( dac.getCountUpd() );
        // The related inpsccc row is reduced to a key-only DTO by the static toCdtDTOPkLite rather
        // than being mapped in full.
        gpxDTOInpsage.setInpsccc( CdtMapper.toCdtDTOPkLite( dac.getInpsccc() ) );
        // resolveToString runs only after every field is set, so it works on the complete DTO.
        CdtMapper.resolveToString( gpxDTOInpsage, dac );

        return gpxDTOInpsage;
    }

    /**
     * Same copy sequence as copyFieldsFromDtoToDac, but the target DAC comes from cdtMapper.lookup
     * on the DTO instead of from the caller. The fake-proxy step is applied to that looked-up
     * instance before any field is written.
     */
    @Override
    public GpxDACInpsage toDAC(GpxDTOInpsage dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsage gpxDACInpsage = (GpxDACInpsage) cdtMapper.lookup( dto, GpxDACInpsage.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsage );
        gpxDACInpsage.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsage.setPkid( dto.getPkid() );
        gpxDACInpsage.setCRUD( dto.getCRUD() );
        gpxDACInpsage.setDataIns( dto.getDataIns() );
        gpxDACInpsage.setDataUpd( dto.getDataUpd() );
        gpxDACInpsage.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACInpsage.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACInpsage.setCountUpd( dto.getCountUpd() );
        gpxDACInpsage.setInpsccc( (GpxDACInpsccc) cdtMapper.resolve( dto.getInpsccc(), GpxDACInpsccc.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACInpsage );

        return gpxDACInpsage;
    }
}
