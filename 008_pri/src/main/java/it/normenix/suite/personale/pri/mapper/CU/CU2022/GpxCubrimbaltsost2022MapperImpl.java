/*
 * Converts Cubrimbaltsost2022 records between their DAC and DTO forms, singly or in batches held
 * in arrays or lists, in either container combination. The batch methods return null for null
 * input, build a container of the same size, and route each element through the single-record
 * toDTO or toDAC, so position and null elements are kept. Batches toward the DTO first call
 * loadUserLogCache on the empty target and the source; batches toward the DAC skip that step. A
 * single conversion copies the audit fields, the messages, seven data fields and the link to the
 * parent Cub2022 record, whose references and user ids are converted through CdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimbaltsost2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubrimbaltsost2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The only state is the pair of final collaborator mappers; nothing else is kept between calls.
 */
public class GpxCubrimbaltsost2022MapperImpl extends GpxCubrimbaltsost2022Mapper {

    /**
     * Built through the MapStruct factory with the instance; handles user-log preloading, proxy
     * and lookup steps, and resolution of user and parent references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used in both directions for the messages container, with toMsgDTOContainer and
     * toMsgDacContainer.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input gives null, an empty array gives an empty array. Example: [x, y] gives a length-2
     * array holding toDTO(x) at 0 and toDTO(y) at 1.
     */
    @Override
    public GpxDTOCubrimbaltsost2022[] toDTO(GpxDACCubrimbaltsost2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2022[] gpxDTOCubrimbaltsost2022Tmp = new GpxDTOCubrimbaltsost2022[dacs.length];
        // Runs once per batch, before the loop and while every slot is still null; the per-element
        // toDTO calls that follow read user ids through toCdtDTOUserLog, so the call stays ahead
        // of them.
        cdtMapper.loadUserLogCache( gpxDTOCubrimbaltsost2022Tmp, dacs );
        // Counter advanced in step with the loop, so output index matches input index.
        int i = 0;
        for ( GpxDACCubrimbaltsost2022 gpxDACCubrimbaltsost2022 : dacs ) {
            gpxDTOCubrimbaltsost2022Tmp[i] = toDTO( gpxDACCubrimbaltsost2022 );
            i++;
        }

        return gpxDTOCubrimbaltsost2022Tmp;
    }

    @Override
    public List<GpxDTOCubrimbaltsost2022> toDTO(List<GpxDACCubrimbaltsost2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity equals the input size and add appends in iteration order, so a null element
        // becomes a null entry at the same position.
        List<GpxDTOCubrimbaltsost2022> list = new ArrayList<GpxDTOCubrimbaltsost2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimbaltsost2022 gpxDACCubrimbaltsost2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimbaltsost2022 ) );
        }

        return list;
    }

    /**
     * Array-to-list form of the same DTO-direction flow, preload call included.
     */
    @Override
    public List<GpxDTOCubrimbaltsost2022> toDTOList(GpxDACCubrimbaltsost2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimbaltsost2022> list = new ArrayList<GpxDTOCubrimbaltsost2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimbaltsost2022 gpxDACCubrimbaltsost2022 : dacs ) {
            list.add( toDTO( gpxDACCubrimbaltsost2022 ) );
        }

        return list;
    }

    /**
     * List-to-array form; the array is sized from dacs.size() before the preload call.
     */
    @Override
    public GpxDTOCubrimbaltsost2022[] toDTOArray(List<GpxDACCubrimbaltsost2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2022[] gpxDTOCubrimbaltsost2022Tmp = new GpxDTOCubrimbaltsost2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimbaltsost2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimbaltsost2022 gpxDACCubrimbaltsost2022 : dacs ) {
            gpxDTOCubrimbaltsost2022Tmp[i] = toDTO( gpxDACCubrimbaltsost2022 );
            i++;
        }

        return gpxDTOCubrimbaltsost2022Tmp;
    }

    /**
     * No loadUserLogCache call in this direction; toDAC returns null for a null element, which
     * keeps its slot.
     */
    @Override
    public GpxDACCubrimbaltsost2022[] toDAC(GpxDTOCubrimbaltsost2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2022[] gpxDACCubrimbaltsost2022Tmp = new GpxDACCubrimbaltsost2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimbaltsost2022 gpxDTOCubrimbaltsost2022 : dtos ) {
            gpxDACCubrimbaltsost2022Tmp[i] = toDAC( gpxDTOCubrimbaltsost2022 );
            i++;
        }

        return gpxDACCubrimbaltsost2022Tmp;
    }

    /**
     * List-to-list form of the DAC-direction batch.
     */
    @Override
    public List<GpxDACCubrimbaltsost2022> toDAC(List<GpxDTOCubrimbaltsost2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimbaltsost2022> list = new ArrayList<GpxDACCubrimbaltsost2022>( dtos.size() );
        for ( GpxDTOCubrimbaltsost2022 gpxDTOCubrimbaltsost2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimbaltsost2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimbaltsost2022> toDACList(GpxDTOCubrimbaltsost2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimbaltsost2022> list = new ArrayList<GpxDACCubrimbaltsost2022>( dtos.length );
        for ( GpxDTOCubrimbaltsost2022 gpxDTOCubrimbaltsost2022 : dtos ) {
            list.add( toDAC( gpxDTOCubrimbaltsost2022 ) );
        }

        return list;
    }

    /**
     * List-to-array form; as with the other DAC-direction batches, only toDAC is called per
     * element.
     */
    @Override
    public GpxDACCubrimbaltsost2022[] toDACArray(List<GpxDTOCubrimbaltsost2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimbaltsost2022[] gpxDACCubrimbaltsost2022Tmp = new GpxDACCubrimbaltsost2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimbaltsost2022 gpxDTOCubrimbaltsost2022 : dtos ) {
            gpxDACCubrimbaltsost2022Tmp[i] = toDAC( gpxDTOCubrimbaltsost2022 );
            i++;
        }

        return gpxDACCubrimbaltsost2022Tmp;
    }

    /**
     * Writes into the DAC the caller passes in and returns that same object, rather than obtaining
     * one from lookup as toDAC does. A null dto returns null without touching dac. The field order
     * otherwise matches toDAC.
     */
    @Override
    public GpxDACCubrimbaltsost2022 copyFieldsFromDtoToDac(GpxDTOCubrimbaltsost2022 dto, GpxDACCubrimbaltsost2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These plain copies come after the fake-proxy step, so the DTO's values replace anything
        // that step may have set in the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User references travel as user-log objects in the DTO and as Longs in the DAC; resolve
        // performs the DTO-to-Long half, toCdtDTOUserLog the other.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied here, yet resolveCountUpd runs after every setter and so decides its
        // final state; keep that call last.
        dac.setCountUpd( dto.getCountUpd() );
        dac.setFlg713( dto.getFlg713() );
        dac.setCfs712( dto.getCfs712() );
        dac.setCfs707( dto.getCfs707() );
        dac.setImp711( dto.getImp711() );
        dac.setCod710( dto.getCod710() );
        dac.setCod709( dto.getCod709() );
        dac.setQta708aa( dto.getQta708aa() );
        // Cast to the very class passed to resolve for the parent record.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * A fresh DTO goes to resolveProxy together with the DAC first; when it returns non-null, that
     * object is returned and the field copies are skipped entirely. Null dac gives null.
     */
    @Override
    public GpxDTOCubrimbaltsost2022 toDTO(GpxDACCubrimbaltsost2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimbaltsost2022 gpxDTOCubrimbaltsost2022 = new GpxDTOCubrimbaltsost2022();
        // Only a null target from resolveProxy lets execution reach the field-by-field copy.
        GpxDTOCubrimbaltsost2022 target = (GpxDTOCubrimbaltsost2022) cdtMapper.resolveProxy( gpxDTOCubrimbaltsost2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubrimbaltsost2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimbaltsost2022.setCRUD( dac.getCRUD() );
        gpxDTOCubrimbaltsost2022.setPkid( dac.getPkid() );
        gpxDTOCubrimbaltsost2022.setDataIns( dac.getDataIns() );
        // Long user ids from the DAC become user-log objects through toCdtDTOUserLog.
        gpxDTOCubrimbaltsost2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimbaltsost2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimbaltsost2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimbaltsost2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimbaltsost2022.setFlg713( dac.getFlg713() );
        gpxDTOCubrimbaltsost2022.setCfs712( dac.getCfs712() );
        gpxDTOCubrimbaltsost2022.setCfs707( dac.getCfs707() );
        gpxDTOCubrimbaltsost2022.setImp711( dac.getImp711() );
        gpxDTOCubrimbaltsost2022.setCod710( dac.getCod710() );
        gpxDTOCubrimbaltsost2022.setCod709( dac.getCod709() );
        gpxDTOCubrimbaltsost2022.setQta708aa( dac.getQta708aa() );
        // The parent record reaches the DTO only as the reference toCdtDTOPkLite builds, not as a
        // full conversion.
        gpxDTOCubrimbaltsost2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Called after all fields are in place, so it works on the finished DTO alongside its DAC.
        CdtMapper.resolveToString( gpxDTOCubrimbaltsost2022, dac );

        return gpxDTOCubrimbaltsost2022;
    }

    /**
     * Takes the DAC instance from lookup with the DTO and target class, not from a constructor,
     * then overwrites its fields from the DTO. Null dto gives null.
     */
    @Override
    public GpxDACCubrimbaltsost2022 toDAC(GpxDTOCubrimbaltsost2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast relies on lookup returning an instance of the class it is given.
        GpxDACCubrimbaltsost2022 gpxDACCubrimbaltsost2022 = (GpxDACCubrimbaltsost2022) cdtMapper.lookup( dto, GpxDACCubrimbaltsost2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimbaltsost2022 );
        gpxDACCubrimbaltsost2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimbaltsost2022.setPkid( dto.getPkid() );
        gpxDACCubrimbaltsost2022.setCRUD( dto.getCRUD() );
        gpxDACCubrimbaltsost2022.setDataIns( dto.getDataIns() );
        gpxDACCubrimbaltsost2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimbaltsost2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimbaltsost2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimbaltsost2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimbaltsost2022.setFlg713( dto.getFlg713() );
        gpxDACCubrimbaltsost2022.setCfs712( dto.getCfs712() );
        gpxDACCubrimbaltsost2022.setCfs707( dto.getCfs707() );
        gpxDACCubrimbaltsost2022.setImp711( dto.getImp711() );
        gpxDACCubrimbaltsost2022.setCod710( dto.getCod710() );
        gpxDACCubrimbaltsost2022.setCod709( dto.getCod709() );
        gpxDACCubrimbaltsost2022.setQta708aa( dto.getQta708aa() );
        gpxDACCubrimbaltsost2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimbaltsost2022 );

        return gpxDACCubrimbaltsost2022;
    }
}
