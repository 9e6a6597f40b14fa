/*
 * Maps GpxDACCubrimbaltsost2021 records to GpxDTOCubrimbaltsost2021 objects and back, for single
 * objects, arrays and lists. The collection methods are thin loops: each returns null for null
 * input, allocates an output of the input's size and fills it by calling the single-object toDTO
 * or toDAC in order, so positions and null elements are preserved. Only the DTO-bound collection
 * methods call cdtMapper.loadUserLogCache, once, before their loop. The single-object methods
 * route proxies, audit users, messages and the parent Cub reference through the helper mappers and
 * copy the seven record-specific values directly.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimbaltsost2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimbaltsost2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubrimbaltsost2021MapperImpl extends GpxCubrimbaltsost2021Mapper {

    /**
     * Helpers are obtained through MapStruct's factory at construction, not injected; cdtMapper
     * deals with proxies, lookup, user ids, update count and the Cub reference, msgMessagesMapper
     * with messages.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubrimbaltsost2021[] toDTO(GpxDACCubrimbaltsost2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2021[] gpxDTOCubrimbaltsost2021Tmp = new GpxDTOCubrimbaltsost2021[dacs.length];
        // The cache call gets the whole source and the still-empty target once, ahead of every
        // per-element conversion that resolves users through toCdtDTOUserLog.
        cdtMapper.loadUserLogCache( gpxDTOCubrimbaltsost2021Tmp, dacs );
        // Explicit counter, since the for-each loop exposes no index; after the loop i equals
        // dacs.length.
        int i = 0;
        for ( GpxDACCubrimbaltsost2021 gpxDACCubrimbaltsost2021 : dacs ) {
            gpxDTOCubrimbaltsost2021Tmp[i] = toDTO( gpxDACCubrimbaltsost2021 );
            i++;
        }

        return gpxDTOCubrimbaltsost2021Tmp;
    }

    @Override
    public List<GpxDTOCubrimbaltsost2021> toDTO(List<GpxDACCubrimbaltsost2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimbaltsost2021> list = new ArrayList<GpxDTOCubrimbaltsost2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimbaltsost2021 gpxDACCubrimbaltsost2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimbaltsost2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimbaltsost2021> toDTOList(GpxDACCubrimbaltsost2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimbaltsost2021> list = new ArrayList<GpxDTOCubrimbaltsost2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimbaltsost2021 gpxDACCubrimbaltsost2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimbaltsost2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubrimbaltsost2021[] toDTOArray(List<GpxDACCubrimbaltsost2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2021[] gpxDTOCubrimbaltsost2021Tmp = new GpxDTOCubrimbaltsost2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimbaltsost2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimbaltsost2021 gpxDACCubrimbaltsost2021 : dacs ) {
            gpxDTOCubrimbaltsost2021Tmp[i] = toDTO( gpxDACCubrimbaltsost2021 );
            i++;
        }

        return gpxDTOCubrimbaltsost2021Tmp;
    }

    @Override
    public GpxDACCubrimbaltsost2021[] toDAC(GpxDTOCubrimbaltsost2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2021[] gpxDACCubrimbaltsost2021Tmp = new GpxDACCubrimbaltsost2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimbaltsost2021 gpxDTOCubrimbaltsost2021 : dtos ) {
            gpxDACCubrimbaltsost2021Tmp[i] = toDAC( gpxDTOCubrimbaltsost2021 );
            i++;
        }

        return gpxDACCubrimbaltsost2021Tmp;
    }

    @Override
    public List<GpxDACCubrimbaltsost2021> toDAC(List<GpxDTOCubrimbaltsost2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimbaltsost2021> list = new ArrayList<GpxDACCubrimbaltsost2021>( dtos.size() );
        for ( GpxDTOCubrimbaltsost2021 gpxDTOCubrimbaltsost2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimbaltsost2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimbaltsost2021> toDACList(GpxDTOCubrimbaltsost2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimbaltsost2021> list = new ArrayList<GpxDACCubrimbaltsost2021>( dtos.length );
        for ( GpxDTOCubrimbaltsost2021 gpxDTOCubrimbaltsost2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimbaltsost2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimbaltsost2021[] toDACArray(List<GpxDTOCubrimbaltsost2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2021[] gpxDACCubrimbaltsost2021Tmp = new GpxDACCubrimbaltsost2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimbaltsost2021 gpxDTOCubrimbaltsost2021 : dtos ) {
            gpxDACCubrimbaltsost2021Tmp[i] = toDAC( gpxDTOCubrimbaltsost2021 );
            i++;
        }

        return gpxDACCubrimbaltsost2021Tmp;
    }

    @Override
    public GpxDACCubrimbaltsost2021 copyFieldsFromDtoToDac(GpxDTOCubrimbaltsost2021 dto, GpxDACCubrimbaltsost2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Coming after resolveFakeProxy, these assignments replace anything it may have put in the
        // same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User ids on the DAC are Long, so each DTO user value is resolved to Long.class by
        // cdtMapper.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The seven record-specific values, flag, two Cfs fields, amount, two codes and quantity,
        // are copied unchanged with no conversion.
        dac.setFlg713( dto.getFlg713() );
        dac.setCfs712( dto.getCfs712() );
        dac.setCfs707( dto.getCfs707() );
        dac.setImp711( dto.getImp711() );
        dac.setCod710( dto.getCod710() );
        dac.setCod709( dto.getCod709() );
        dac.setQta708aa( dto.getQta708aa() );
        // The Cub reference is resolved back to a GpxDACCub2021 by cdtMapper and cast, the
        // counterpart of toCdtDTOPkLite in toDTO.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The update count from resolveCountUpd, which runs after setCountUpd, is the one left on
        // the returned DAC.
        return dac;
    }

    @Override
    public GpxDTOCubrimbaltsost2021 toDTO(GpxDACCubrimbaltsost2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2021 gpxDTOCubrimbaltsost2021 = new GpxDTOCubrimbaltsost2021();
        GpxDTOCubrimbaltsost2021 target = (GpxDTOCubrimbaltsost2021) cdtMapper.resolveProxy( gpxDTOCubrimbaltsost2021, dac );
        if ( target != null ) {
            return target;
        }

        // Messages are converted into a DTO container by the messages mapper.
        gpxDTOCubrimbaltsost2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimbaltsost2021.setCRUD( dac.getCRUD() );
        gpxDTOCubrimbaltsost2021.setPkid( dac.getPkid() );
        gpxDTOCubrimbaltsost2021.setDataIns( dac.getDataIns() );
        // Both audit users become DTO user objects through toCdtDTOUserLog; the batch methods call
        // loadUserLogCache before reaching here.
        gpxDTOCubrimbaltsost2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimbaltsost2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimbaltsost2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimbaltsost2021.setCountUpd( dac.getCountUpd() );
        // Record-specific values pass through unchanged, mirroring toDAC.
        gpxDTOCubrimbaltsost2021.setFlg713( dac.getFlg713() );
        gpxDTOCubrimbaltsost2021.setCfs712( dac.getCfs712() );
        gpxDTOCubrimbaltsost2021.setCfs707( dac.getCfs707() );
        gpxDTOCubrimbaltsost2021.setImp711( dac.getImp711() );
        gpxDTOCubrimbaltsost2021.setCod710( dac.getCod710() );
        gpxDTOCubrimbaltsost2021.setCod709( dac.getCod709() );
        gpxDTOCubrimbaltsost2021.setQta708aa( dac.getQta708aa() );
        // Only the light form produced by the static toCdtDTOPkLite is kept for the parent Cub,
        // not a fully mapped object.
        gpxDTOCubrimbaltsost2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Placed after all setters so it sees the finished DTO.
        CdtMapper.resolveToString( gpxDTOCubrimbaltsost2021, dac );

        return gpxDTOCubrimbaltsost2021;
    }

    @Override
    public GpxDACCubrimbaltsost2021 toDAC(GpxDTOCubrimbaltsost2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2021 gpxDACCubrimbaltsost2021 = (GpxDACCubrimbaltsost2021) cdtMapper.lookup( dto, GpxDACCubrimbaltsost2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimbaltsost2021 );
        // Field copies follow resolveFakeProxy, so they take precedence over anything it may have
        // put in these fields.
        gpxDACCubrimbaltsost2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimbaltsost2021.setPkid( dto.getPkid() );
        gpxDACCubrimbaltsost2021.setCRUD( dto.getCRUD() );
        gpxDACCubrimbaltsost2021.setDataIns( dto.getDataIns() );
        gpxDACCubrimbaltsost2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimbaltsost2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimbaltsost2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimbaltsost2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimbaltsost2021.setFlg713( dto.getFlg713() );
        gpxDACCubrimbaltsost2021.setCfs712( dto.getCfs712() );
        gpxDACCubrimbaltsost2021.setCfs707( dto.getCfs707() );
        gpxDACCubrimbaltsost2021.setImp711( dto.getImp711() );
        gpxDACCubrimbaltsost2021.setCod710( dto.getCod710() );
        gpxDACCubrimbaltsost2021.setCod709( dto.getCod709() );
        gpxDACCubrimbaltsost2021.setQta708aa( dto.getQta708aa() );
        // Parent reference resolved and cast to GpxDACCub2021.
        gpxDACCubrimbaltsost2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimbaltsost2021 );

        // resolveCountUpd runs after the direct count copy, so its result is what the caller gets.
        return gpxDACCubrimbaltsost2021;
    }
}
