/*
 * Converts one record type between its data-access form and its transfer form, either one object
 * at a time or as arrays and lists in either direction. Each collection method returns null for a
 * null source, sizes a new container to the source, and loops over the single-object toDTO or
 * toDAC. Only the DTO-bound collection methods first hand the empty target and the whole source to
 * cdtMapper.loadUserLogCache. The single-object conversions copy the audit fields (messages, pkid,
 * CRUD, insert and update dates and user ids, update count) plus three code/amount pairs, and call
 * the two helper mappers for messages, user ids, proxies, the update count and the string step.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCuboneded2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCuboneded2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCuboneded2022MapperImpl extends GpxCuboneded2022Mapper {

    /**
     * Both helper mappers are obtained when this instance is constructed and reused by every
     * conversion it performs; cdtMapper serves user ids, proxies, lookups and the update count,
     * and msgMessagesMapper the message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null array gives null and an empty array gives an empty one. Null elements stay null in
     * the same slot, because the single toDTO returns null for them: [dacA, null] becomes [dtoA,
     * null], length 2. loadUserLogCache runs once, before any element is converted, while the
     * target still holds only nulls.
     */
    @Override
    public GpxDTOCuboneded2022[] toDTO(GpxDACCuboneded2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuboneded2022[] gpxDTOCuboneded2022Tmp = new GpxDTOCuboneded2022[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOCuboneded2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            gpxDTOCuboneded2022Tmp[i] = toDTO( gpxDACCuboneded2022 );
            i++;
        }

        return gpxDTOCuboneded2022Tmp;
    }

    /**
     * Same steps as the array form. Output order follows the iteration order of the source list,
     * and the ArrayList is pre-sized to dacs.size() so adding never has to grow it.
     */
    @Override
    public List<GpxDTOCuboneded2022> toDTO(List<GpxDACCuboneded2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuboneded2022> list = new ArrayList<GpxDTOCuboneded2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCuboneded2022> toDTOList(GpxDACCuboneded2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCuboneded2022> list = new ArrayList<GpxDTOCuboneded2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            list.add( toDTO( gpxDACCuboneded2022 ) );
        }

        return list;
    }

    /**
     * A for-each over a List has no index, so the counter i picks the slot; after the loop i
     * equals dacs.size() and each slot has been written once.
     */
    @Override
    public GpxDTOCuboneded2022[] toDTOArray(List<GpxDACCuboneded2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCuboneded2022[] gpxDTOCuboneded2022Tmp = new GpxDTOCuboneded2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCuboneded2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCuboneded2022 gpxDACCuboneded2022 : dacs ) {
            gpxDTOCuboneded2022Tmp[i] = toDTO( gpxDACCuboneded2022 );
            i++;
        }

        return gpxDTOCuboneded2022Tmp;
    }

    /**
     * DAC-bound collection conversions make no loadUserLogCache call. Each non-null element goes
     * through the single toDAC and its cdtMapper.lookup; null elements map to null in the same
     * position.
     */
    @Override
    public GpxDACCuboneded2022[] toDAC(GpxDTOCuboneded2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuboneded2022[] gpxDACCuboneded2022Tmp = new GpxDACCuboneded2022[dtos.length];
        int i = 0;
        for ( GpxDTOCuboneded2022 gpxDTOCuboneded2022 : dtos ) {
            gpxDACCuboneded2022Tmp[i] = toDAC( gpxDTOCuboneded2022 );
            i++;
        }

        return gpxDACCuboneded2022Tmp;
    }

    @Override
    public List<GpxDACCuboneded2022> toDAC(List<GpxDTOCuboneded2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuboneded2022> list = new ArrayList<GpxDACCuboneded2022>( dtos.size() );
        for ( GpxDTOCuboneded2022 gpxDTOCuboneded2022 : dtos ) {
            list.add( toDAC( gpxDTOCuboneded2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCuboneded2022> toDACList(GpxDTOCuboneded2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCuboneded2022> list = new ArrayList<GpxDACCuboneded2022>( dtos.length );
        for ( GpxDTOCuboneded2022 gpxDTOCuboneded2022 : dtos ) {
            list.add( toDAC( gpxDTOCuboneded2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCuboneded2022[] toDACArray(List<GpxDTOCuboneded2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCuboneded2022[] gpxDACCuboneded2022Tmp = new GpxDACCuboneded2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCuboneded2022 gpxDTOCuboneded2022 : dtos ) {
            gpxDACCuboneded2022Tmp[i] = toDAC( gpxDTOCuboneded2022 );
            i++;
        }

        return gpxDACCuboneded2022Tmp;
    }

    /**
     * Writes the DTO's values onto the caller's dac and returns that same object. A null dto
     * returns null and leaves dac untouched; for a non-null dto, dac must not be null, since its
     * setters are called directly. resolveFakeProxy sees dto and dac before any field of dac is
     * overwritten.
     */
    @Override
    public GpxDACCuboneded2022 copyFieldsFromDtoToDac(GpxDTOCuboneded2022 dto, GpxDACCuboneded2022 dac) throws WebException {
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
        // User ids are turned into Long values through cdtMapper.resolve, while toDTO builds them
        // with toCdtDTOUserLog; keep the two directions in step when either changes.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // After this plain copy of countUpd and every other field, resolveCountUpd runs as the
        // final step, so it works on a fully populated dac.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod432( dto.getCod432() );
        dac.setImp433( dto.getImp433() );
        dac.setCod434( dto.getCod434() );
        dac.setImp435( dto.getImp435() );
        dac.setCod436( dto.getCod436() );
        dac.setImp437( dto.getImp437() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A null dac gives null. Otherwise a fresh DTO is created, but if cdtMapper.resolveProxy
     * returns a non-null object for it, that object is returned at once and none of the field
     * copies below run.
     */
    @Override
    public GpxDTOCuboneded2022 toDTO(GpxDACCuboneded2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCuboneded2022 gpxDTOCuboneded2022 = new GpxDTOCuboneded2022();
        GpxDTOCuboneded2022 target = (GpxDTOCuboneded2022) cdtMapper.resolveProxy( gpxDTOCuboneded2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCuboneded2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCuboneded2022.setCRUD( dac.getCRUD() );
        gpxDTOCuboneded2022.setPkid( dac.getPkid() );
        gpxDTOCuboneded2022.setDataIns( dac.getDataIns() );
        gpxDTOCuboneded2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCuboneded2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCuboneded2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCuboneded2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCuboneded2022.setCod432( dac.getCod432() );
        gpxDTOCuboneded2022.setImp433( dac.getImp433() );
        gpxDTOCuboneded2022.setCod434( dac.getCod434() );
        gpxDTOCuboneded2022.setImp435( dac.getImp435() );
        gpxDTOCuboneded2022.setCod436( dac.getCod436() );
        gpxDTOCuboneded2022.setImp437( dac.getImp437() );
        // resolveToString is called after every setter, so it sees the DTO in its final state.
        CdtMapper.resolveToString( gpxDTOCuboneded2022, dac );

        return gpxDTOCuboneded2022;
    }

    /**
     * Unlike copyFieldsFromDtoToDac, the target is not supplied by the caller but comes from
     * cdtMapper.lookup on the dto. Its result is cast and used with no null check, so lookup has
     * to return an instance of this DAC type for the copies to proceed.
     */
    @Override
    public GpxDACCuboneded2022 toDAC(GpxDTOCuboneded2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCuboneded2022 gpxDACCuboneded2022 = (GpxDACCuboneded2022) cdtMapper.lookup( dto, GpxDACCuboneded2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCuboneded2022 );
        gpxDACCuboneded2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCuboneded2022.setPkid( dto.getPkid() );
        gpxDACCuboneded2022.setCRUD( dto.getCRUD() );
        gpxDACCuboneded2022.setDataIns( dto.getDataIns() );
        gpxDACCuboneded2022.setDataUpd( dto.getDataUpd() );
        gpxDACCuboneded2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCuboneded2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCuboneded2022.setCountUpd( dto.getCountUpd() );
        gpxDACCuboneded2022.setCod432( dto.getCod432() );
        gpxDACCuboneded2022.setImp433( dto.getImp433() );
        gpxDACCuboneded2022.setCod434( dto.getCod434() );
        gpxDACCuboneded2022.setImp435( dto.getImp435() );
        gpxDACCuboneded2022.setCod436( dto.getCod436() );
        gpxDACCuboneded2022.setImp437( dto.getImp437() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCuboneded2022 );

        return gpxDACCuboneded2022;
    }
}
