/*
 * Converts GpxDACCubrimp2022 objects to GpxDTOCubrimp2022 objects and back, singly or in arrays
 * and lists, as the concrete class behind the abstract MapStruct mapper declared next to it. Every
 * collection method checks for null, sizes its result to the input and hands each element to the
 * single-object toDTO or toDAC. The single-object methods copy the audit fields, the nine Imp
 * fields and the Cub reference through CdtMapper, and pass arrayCubrimpdett to
 * GpxCubrimpdett2022Mapper. Of the collection methods, only the four DAC-to-DTO ones call
 * cdtMapper.loadUserLogCache, once, before any element is converted.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimp2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimp2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Each method is written out by hand, so a field added to either GpxDACCubrimp2022 or
 * GpxDTOCubrimp2022 has to be added to toDTO, toDAC and copyFieldsFromDtoToDac here, or it is
 * silently dropped.
 */
public class GpxCubrimp2022MapperImpl extends GpxCubrimp2022Mapper {

    /**
     * The helper mappers come from MapStruct's Mappers factory when this object is built, not from
     * injection, and are shared by all methods of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Used only for the arrayCubrimpdett children; the child mapper turns a child's back-reference
     * into a DAC through cdtMapper.resolve and into a DTO through toCdtDTOPkLite, never by calling
     * back into this mapper.
     */
    private final GpxCubrimpdett2022Mapper gpxCubrimpdett2022Mapper = Mappers.getMapper( GpxCubrimpdett2022Mapper.class );

    /**
     * Null input gives null; an empty array gives an empty array, and loadUserLogCache is still
     * called. A null element yields a null slot at the same index, because the single-object toDTO
     * returns null for it.
     */
    @Override
    public GpxDTOCubrimp2022[] toDTO(GpxDACCubrimp2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimp2022[] gpxDTOCubrimp2022Tmp = new GpxDTOCubrimp2022[dacs.length];
        // Runs on the still-empty target and the whole source before the loop, so any state it
        // prepares in cdtMapper is already in place when each element's toCdtDTOUserLog call runs.
        cdtMapper.loadUserLogCache( gpxDTOCubrimp2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            gpxDTOCubrimp2022Tmp[i] = toDTO( gpxDACCubrimp2022 );
            i++;
        }

        return gpxDTOCubrimp2022Tmp;
    }

    /**
     * Same flow as the array version, but the ArrayList is pre-sized to the source size and filled
     * by add, so its order follows the source list's iteration order.
     */
    @Override
    public List<GpxDTOCubrimp2022> toDTO(List<GpxDACCubrimp2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimp2022> list = new ArrayList<GpxDTOCubrimp2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimp2022> toDTOList(GpxDACCubrimp2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimp2022> list = new ArrayList<GpxDTOCubrimp2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimp2022 ) );
        }

        return list;
    }

    /**
     * The index i is advanced by hand because the source is iterated as a List while the target is
     * an array of exactly dacs.size() slots.
     */
    @Override
    public GpxDTOCubrimp2022[] toDTOArray(List<GpxDACCubrimp2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimp2022[] gpxDTOCubrimp2022Tmp = new GpxDTOCubrimp2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimp2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimp2022 gpxDACCubrimp2022 : dacs ) {
            gpxDTOCubrimp2022Tmp[i] = toDTO( gpxDACCubrimp2022 );
            i++;
        }

        return gpxDTOCubrimp2022Tmp;
    }

    /**
     * Unlike the DAC-to-DTO collection methods, the DTO-to-DAC ones call no batch step first; each
     * element goes straight to toDAC, where cdtMapper.lookup supplies the target.
     */
    @Override
    public GpxDACCubrimp2022[] toDAC(GpxDTOCubrimp2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2022[] gpxDACCubrimp2022Tmp = new GpxDACCubrimp2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimp2022 gpxDTOCubrimp2022 : dtos ) {
            gpxDACCubrimp2022Tmp[i] = toDAC( gpxDTOCubrimp2022 );
            i++;
        }

        return gpxDACCubrimp2022Tmp;
    }

    @Override
    public List<GpxDACCubrimp2022> toDAC(List<GpxDTOCubrimp2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2022> list = new ArrayList<GpxDACCubrimp2022>( dtos.size() );
        for ( GpxDTOCubrimp2022 gpxDTOCubrimp2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimp2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimp2022> toDACList(GpxDTOCubrimp2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimp2022> list = new ArrayList<GpxDACCubrimp2022>( dtos.length );
        for ( GpxDTOCubrimp2022 gpxDTOCubrimp2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimp2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimp2022[] toDACArray(List<GpxDTOCubrimp2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimp2022[] gpxDACCubrimp2022Tmp = new GpxDACCubrimp2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimp2022 gpxDTOCubrimp2022 : dtos ) {
            gpxDACCubrimp2022Tmp[i] = toDAC( gpxDTOCubrimp2022 );
            i++;
        }

        return gpxDACCubrimp2022Tmp;
    }

    /**
     * Fills a caller-supplied DAC instead of getting one from lookup, and returns that same
     * instance. A null dto returns null and leaves dac untouched; otherwise dac must be non-null,
     * since setters are called on it.
     */
    @Override
    public GpxDACCubrimp2022 copyFieldsFromDtoToDac(GpxDTOCubrimp2022 dto, GpxDACCubrimp2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // All field copies come after resolveFakeProxy, so whatever that call sets on dac is
        // overwritten by these values for every field copied below.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO holds the insert and update users in a CdtMapper user-log form; resolve with
        // Long.class turns each back into the Long id that the DAC stores.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The DTO carries Cub only as a reference, which cdtMapper.resolve turns into a
        // GpxDACCub2022; the cast is needed because that call is given the class but its result is
        // assigned through this setter.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        dac.setImp501( dto.getImp501() );
        dac.setImp500( dto.getImp500() );
        dac.setImp499( dto.getImp499() );
        dac.setImp498( dto.getImp498() );
        dac.setImp497( dto.getImp497() );
        dac.setImp496( dto.getImp496() );
        dac.setImp483( dto.getImp483() );
        dac.setImp482( dto.getImp482() );
        dac.setImp481( dto.getImp481() );
        // The child list is rebuilt through the child mapper's toDAC, which returns null for a
        // null input, so a DTO without children leaves arrayCubrimpdett null on the DAC.
        dac.setArrayCubrimpdett( gpxCubrimpdett2022Mapper.toDAC( dto.getArrayCubrimpdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A fresh DTO is built first and passed with the source to resolveProxy; when that returns
     * non-null, the returned object is used as is and none of the copies below are made.
     */
    @Override
    public GpxDTOCubrimp2022 toDTO(GpxDACCubrimp2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimp2022 gpxDTOCubrimp2022 = new GpxDTOCubrimp2022();
        GpxDTOCubrimp2022 target = (GpxDTOCubrimp2022) cdtMapper.resolveProxy( gpxDTOCubrimp2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubrimp2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimp2022.setCRUD( dac.getCRUD() );
        gpxDTOCubrimp2022.setPkid( dac.getPkid() );
        gpxDTOCubrimp2022.setDataIns( dac.getDataIns() );
        gpxDTOCubrimp2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimp2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimp2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimp2022.setCountUpd( dac.getCountUpd() );
        // Cub goes out through the static CdtMapper.toCdtDTOPkLite, not through a mapper for
        // GpxDACCub2022, so only what that method puts in the PK-lite DTO reaches the client.
        gpxDTOCubrimp2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        gpxDTOCubrimp2022.setImp501( dac.getImp501() );
        gpxDTOCubrimp2022.setImp500( dac.getImp500() );
        gpxDTOCubrimp2022.setImp499( dac.getImp499() );
        gpxDTOCubrimp2022.setImp498( dac.getImp498() );
        gpxDTOCubrimp2022.setImp497( dac.getImp497() );
        gpxDTOCubrimp2022.setImp496( dac.getImp496() );
        gpxDTOCubrimp2022.setImp483( dac.getImp483() );
        gpxDTOCubrimp2022.setImp482( dac.getImp482() );
        gpxDTOCubrimp2022.setImp481( dac.getImp481() );
        // The children are converted with the child mapper's DAC-to-DTO path, so its own null
        // checks, loadUserLogCache call and per-child resolveProxy step all apply here.
        gpxDTOCubrimp2022.setArrayCubrimpdett( gpxCubrimpdett2022Mapper.toDTO( dac.getArrayCubrimpdett() ) );
        // Called last, after every field including the children has been set, so it sees the fully
        // populated DTO next to its source DAC.
        CdtMapper.resolveToString( gpxDTOCubrimp2022, dac );

        return gpxDTOCubrimp2022;
    }

    /**
     * The target comes from cdtMapper.lookup and is cast to GpxDACCubrimp2022; setters are then
     * called on it without a check, so lookup must return a non-null instance of that class.
     */
    @Override
    public GpxDACCubrimp2022 toDAC(GpxDTOCubrimp2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimp2022 gpxDACCubrimp2022 = (GpxDACCubrimp2022) cdtMapper.lookup( dto, GpxDACCubrimp2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimp2022 );
        gpxDACCubrimp2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimp2022.setPkid( dto.getPkid() );
        gpxDACCubrimp2022.setCRUD( dto.getCRUD() );
        gpxDACCubrimp2022.setDataIns( dto.getDataIns() );
        gpxDACCubrimp2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimp2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimp2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimp2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimp2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubrimp2022.setImp501( dto.getImp501() );
        gpxDACCubrimp2022.setImp500( dto.getImp500() );
        gpxDACCubrimp2022.setImp499( dto.getImp499() );
        gpxDACCubrimp2022.setImp498( dto.getImp498() );
        gpxDACCubrimp2022.setImp497( dto.getImp497() );
        gpxDACCubrimp2022.setImp496( dto.getImp496() );
        gpxDACCubrimp2022.setImp483( dto.getImp483() );
        gpxDACCubrimp2022.setImp482( dto.getImp482() );
        gpxDACCubrimp2022.setImp481( dto.getImp481() );
        gpxDACCubrimp2022.setArrayCubrimpdett( gpxCubrimpdett2022Mapper.toDAC( dto.getArrayCubrimpdett() ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimp2022 );

        return gpxDACCubrimp2022;
    }
}
