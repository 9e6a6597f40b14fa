/*
 * Converts records of one section between a persistence-side class (DAC) and a transfer-side class
 * (DTO), with array and list overloads in each direction that loop over the single-record methods.
 * On the DAC-to-DTO side, each collection method first passes the empty target and the whole
 * source to loadUserLogCache, then calls toDTO once per element. toDTO returns early with whatever
 * resolveProxy gives back when that is non-null. On the DTO-to-DAC side, toDAC gets its instance
 * from lookup, and copyFieldsFromDtoToDac fills one supplied by the caller. Both run
 * resolveFakeProxy before copying and resolveCountUpd after it.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimbaltsost2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimbaltsost2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Gives every method of the abstract mapper a body made of explicit field copies. A field added to
 * either class is not mapped until a setter line is added both here and in the matching reverse
 * method.
 */
public class GpxCubrimbaltsost2020MapperImpl extends GpxCubrimbaltsost2020Mapper {

    /**
     * Created once per mapper through the MapStruct factory and shared by every method below for
     * proxy handling, lookups, user-log conversion and parent references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions, and is the first field copy in each
     * single-record method.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubrimbaltsost2020[] toDTO(GpxDACCubrimbaltsost2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2020[] gpxDTOCubrimbaltsost2020Tmp = new GpxDTOCubrimbaltsost2020[dacs.length];
        // The target is allocated at full length before this call, so the helper sees all sources
        // at once, before any element is converted.
        cdtMapper.loadUserLogCache( gpxDTOCubrimbaltsost2020Tmp, dacs );
        // The counter picks the slot, so three sources land at slots 0, 1 and 2 in source order.
        int i = 0;
        for ( GpxDACCubrimbaltsost2020 gpxDACCubrimbaltsost2020 : dacs ) {
            gpxDTOCubrimbaltsost2020Tmp[i] = toDTO( gpxDACCubrimbaltsost2020 );
            i++;
        }

        return gpxDTOCubrimbaltsost2020Tmp;
    }

    @Override
    public List<GpxDTOCubrimbaltsost2020> toDTO(List<GpxDACCubrimbaltsost2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The size only sets the starting capacity; the list starts empty and add keeps the source
        // iteration order.
        List<GpxDTOCubrimbaltsost2020> list = new ArrayList<GpxDTOCubrimbaltsost2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimbaltsost2020 gpxDACCubrimbaltsost2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimbaltsost2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimbaltsost2020> toDTOList(GpxDACCubrimbaltsost2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimbaltsost2020> list = new ArrayList<GpxDTOCubrimbaltsost2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimbaltsost2020 gpxDACCubrimbaltsost2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimbaltsost2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubrimbaltsost2020[] toDTOArray(List<GpxDACCubrimbaltsost2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2020[] gpxDTOCubrimbaltsost2020Tmp = new GpxDTOCubrimbaltsost2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimbaltsost2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimbaltsost2020 gpxDACCubrimbaltsost2020 : dacs ) {
            gpxDTOCubrimbaltsost2020Tmp[i] = toDTO( gpxDACCubrimbaltsost2020 );
            i++;
        }

        return gpxDTOCubrimbaltsost2020Tmp;
    }

    @Override
    public GpxDACCubrimbaltsost2020[] toDAC(GpxDTOCubrimbaltsost2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2020[] gpxDACCubrimbaltsost2020Tmp = new GpxDACCubrimbaltsost2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimbaltsost2020 gpxDTOCubrimbaltsost2020 : dtos ) {
            gpxDACCubrimbaltsost2020Tmp[i] = toDAC( gpxDTOCubrimbaltsost2020 );
            i++;
        }

        return gpxDACCubrimbaltsost2020Tmp;
    }

    @Override
    public List<GpxDACCubrimbaltsost2020> toDAC(List<GpxDTOCubrimbaltsost2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimbaltsost2020> list = new ArrayList<GpxDACCubrimbaltsost2020>( dtos.size() );
        for ( GpxDTOCubrimbaltsost2020 gpxDTOCubrimbaltsost2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimbaltsost2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimbaltsost2020> toDACList(GpxDTOCubrimbaltsost2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimbaltsost2020> list = new ArrayList<GpxDACCubrimbaltsost2020>( dtos.length );
        for ( GpxDTOCubrimbaltsost2020 gpxDTOCubrimbaltsost2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimbaltsost2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimbaltsost2020[] toDACArray(List<GpxDTOCubrimbaltsost2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2020[] gpxDACCubrimbaltsost2020Tmp = new GpxDACCubrimbaltsost2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimbaltsost2020 gpxDTOCubrimbaltsost2020 : dtos ) {
            gpxDACCubrimbaltsost2020Tmp[i] = toDAC( gpxDTOCubrimbaltsost2020 );
            i++;
        }

        return gpxDACCubrimbaltsost2020Tmp;
    }

    @Override
    public GpxDACCubrimbaltsost2020 copyFieldsFromDtoToDac(GpxDTOCubrimbaltsost2020 dto, GpxDACCubrimbaltsost2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Runs after resolveFakeProxy, so these copies overwrite anything that call stored in the
        // same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds user-log objects and the DAC holds Long ids, so resolve turns each one
        // into a Long.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // resolveCountUpd runs after this plain copy, so any value it sets for the counter is the
        // one kept.
        dac.setCountUpd( dto.getCountUpd() );
        // The numbered fields are copied unchanged, in the same set as in toDTO.
        dac.setFlg713( dto.getFlg713() );
        dac.setCfs712( dto.getCfs712() );
        dac.setCfs707( dto.getCfs707() );
        dac.setImp711( dto.getImp711() );
        dac.setCod710( dto.getCod710() );
        dac.setCod709( dto.getCod709() );
        dac.setQta708aa( dto.getQta708aa() );
        // Only the parent reference is resolved to a GpxDACCub2020; none of the parent's own
        // fields are copied from the DTO.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubrimbaltsost2020 toDTO(GpxDACCubrimbaltsost2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2020 gpxDTOCubrimbaltsost2020 = new GpxDTOCubrimbaltsost2020();
        GpxDTOCubrimbaltsost2020 target = (GpxDTOCubrimbaltsost2020) cdtMapper.resolveProxy( gpxDTOCubrimbaltsost2020, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null.
        gpxDTOCubrimbaltsost2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimbaltsost2020.setCRUD( dac.getCRUD() );
        gpxDTOCubrimbaltsost2020.setPkid( dac.getPkid() );
        gpxDTOCubrimbaltsost2020.setDataIns( dac.getDataIns() );
        // Turns the stored Long id into a user-log DTO, the reverse of the resolve call in toDAC.
        gpxDTOCubrimbaltsost2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimbaltsost2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimbaltsost2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimbaltsost2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimbaltsost2020.setFlg713( dac.getFlg713() );
        gpxDTOCubrimbaltsost2020.setCfs712( dac.getCfs712() );
        gpxDTOCubrimbaltsost2020.setCfs707( dac.getCfs707() );
        gpxDTOCubrimbaltsost2020.setImp711( dac.getImp711() );
        gpxDTOCubrimbaltsost2020.setCod710( dac.getCod710() );
        gpxDTOCubrimbaltsost2020.setCod709( dac.getCod709() );
        gpxDTOCubrimbaltsost2020.setQta708aa( dac.getQta708aa() );
        // Keeps only a light reference to the parent, so the parent record is never mapped in full
        // from here.
        gpxDTOCubrimbaltsost2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Runs after every setter, so it sees a fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCubrimbaltsost2020, dac );

        return gpxDTOCubrimbaltsost2020;
    }

    @Override
    public GpxDACCubrimbaltsost2020 toDAC(GpxDTOCubrimbaltsost2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2020 gpxDACCubrimbaltsost2020 = (GpxDACCubrimbaltsost2020) cdtMapper.lookup( dto, GpxDACCubrimbaltsost2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimbaltsost2020 );
        // The copy order is the same as in copyFieldsFromDtoToDac, so the two paths fill a DAC
        // identically apart from where the instance comes from.
        gpxDACCubrimbaltsost2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimbaltsost2020.setPkid( dto.getPkid() );
        gpxDACCubrimbaltsost2020.setCRUD( dto.getCRUD() );
        gpxDACCubrimbaltsost2020.setDataIns( dto.getDataIns() );
        gpxDACCubrimbaltsost2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimbaltsost2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimbaltsost2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimbaltsost2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimbaltsost2020.setFlg713( dto.getFlg713() );
        gpxDACCubrimbaltsost2020.setCfs712( dto.getCfs712() );
        gpxDACCubrimbaltsost2020.setCfs707( dto.getCfs707() );
        gpxDACCubrimbaltsost2020.setImp711( dto.getImp711() );
        gpxDACCubrimbaltsost2020.setCod710( dto.getCod710() );
        gpxDACCubrimbaltsost2020.setCod709( dto.getCod709() );
        gpxDACCubrimbaltsost2020.setQta708aa( dto.getQta708aa() );
        // The parent link is resolved as a reference of type GpxDACCub2020, the reverse of
        // toCdtDTOPkLite in toDTO.
        gpxDACCubrimbaltsost2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimbaltsost2020 );

        return gpxDACCubrimbaltsost2020;
    }
}
