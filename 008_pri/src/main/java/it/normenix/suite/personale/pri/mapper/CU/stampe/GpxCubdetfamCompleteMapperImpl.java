/*
 * Converts one record type between its persistence object (the DAC) and its DTO in both
 * directions. Work on the nested Cub goes to GpxCubCompleteMapper, messages go to
 * MsgMessagesMapper, and user logs, proxies and the update count go to CdtMapper. The
 * single-object toDTO and toDAC do all the field copying. Each array and list variant only sizes a
 * container and calls one of them per element, and the four DTO-direction variants first call
 * loadUserLogCache once for the whole batch. copyFieldsFromDtoToDac differs from toDAC because it
 * writes into a DAC the caller supplies and updates that DAC's existing Cub in place instead of
 * replacing it.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubdetfamComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubdetfam2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubdetfam2022 and GpxDTOCubdetfamComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubdetfamCompleteMapperImpl extends GpxCubdetfamCompleteMapper {

    /**
     * The three collaborators come from the MapStruct factory when this mapper is built, not by
     * injection, and every conversion below reaches its helpers only through these fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Converts one DAC into a new DTO; the batch variants also send null elements through here,
     * and they come back as null.
     */
    @Override
    public GpxDTOCubdetfamComplete toDTO(GpxDACCubdetfam2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubdetfamComplete gpxDTOCubdetfamComplete = new GpxDTOCubdetfamComplete();

        // resolveProxy sees the fresh, still-empty DTO together with the source DAC. If it returns
        // non-null, that object is returned as is, none of the field copies below run, and
        // resolveToString is never called for this record.
        GpxDTOCubdetfamComplete target = cdtMapper.resolveProxy( gpxDTOCubdetfamComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCubdetfamComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubdetfamComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubdetfamComplete.setPkid( dac.getPkid() );
        gpxDTOCubdetfamComplete.setDataIns( dac.getDataIns() );
        // The DAC holds user ids that CdtMapper turns into user-log DTOs here and that toDAC turns
        // back into Long values through cdtMapper.resolve, so both directions must change
        // together.
        gpxDTOCubdetfamComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubdetfamComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubdetfamComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubdetfamComplete.setCountUpd( dac.getCountUpd() );
        // The nested Cub is converted by GpxCubCompleteMapper.toDTO, and whatever it returns is
        // stored unchanged.
        gpxDTOCubdetfamComplete.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        gpxDTOCubdetfamComplete.setCod001( dac.getCod001() );
        gpxDTOCubdetfamComplete.setFlg002( dac.getFlg002() );
        gpxDTOCubdetfamComplete.setFlg003( dac.getFlg003() );
        gpxDTOCubdetfamComplete.setCfs004( dac.getCfs004() );
        gpxDTOCubdetfamComplete.setCod005( dac.getCod005() );
        gpxDTOCubdetfamComplete.setCod006( dac.getCod006() );
        gpxDTOCubdetfamComplete.setPrcA07( dac.getPrcA07() );
        gpxDTOCubdetfamComplete.setCodB07( dac.getCodB07() );
        gpxDTOCubdetfamComplete.setFlg008( dac.getFlg008() );
        gpxDTOCubdetfamComplete.setDtaNascita( dac.getDtaNascita() );
        gpxDTOCubdetfamComplete.setDesNominativo( dac.getDesNominativo() );

        // resolveToString runs only after every field, the nested Cub included, has been set, so
        // it always sees the complete DTO next to its source DAC.
        cdtMapper.resolveToString( gpxDTOCubdetfamComplete,dac );
        return gpxDTOCubdetfamComplete;
    }

    /**
     * Array in, array out with one slot per input, filled by index i because the for-each loop
     * gives none. For example, [a, null, b] becomes [A, null, B].
     */
    @Override
    public GpxDTOCubdetfamComplete[] toDTO(GpxDACCubdetfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdetfamComplete[] gpxDTOCubdetfamCompleteTmp = new GpxDTOCubdetfamComplete[ dacs.length ];
        // loadUserLogCache gets the still-empty result and every source DAC once, before any
        // per-element toDTO call, so whatever it prepares is already in place for the conversions
        // in the loop.
        cdtMapper.loadUserLogCache( gpxDTOCubdetfamCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            gpxDTOCubdetfamCompleteTmp[i] = toDTO( gpxDACCubdetfam2022 );
            i++;
        }

        return gpxDTOCubdetfamCompleteTmp;
    }

    /**
     * List in, list out; pre-sizing the ArrayList to dacs.size() means adding every element never
     * forces it to grow.
     */
    @Override
    public List<GpxDTOCubdetfamComplete> toDTO(List<GpxDACCubdetfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdetfamComplete> list = new ArrayList<GpxDTOCubdetfamComplete>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same batch preparation and the same per-element conversion as
     * the other DTO-direction variants.
     */
    @Override
    public List<GpxDTOCubdetfamComplete> toDTOList(GpxDACCubdetfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubdetfamComplete> list = new ArrayList<GpxDTOCubdetfamComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2022 ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized from dacs.size() before the loop, so every slot is
     * written exactly once.
     */
    @Override
    public GpxDTOCubdetfamComplete[] toDTOArray(List<GpxDACCubdetfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdetfamComplete[] gpxDTOCubdetfamCompleteTmp = new GpxDTOCubdetfamComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubdetfamCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubdetfam2022 gpxDACCubdetfam2022 : dacs ) {
            gpxDTOCubdetfamCompleteTmp[i] = toDTO( gpxDACCubdetfam2022 );
            i++;
        }

        return gpxDTOCubdetfamCompleteTmp;
    }

    /**
     * Builds a DAC from one DTO. The instance comes from cdtMapper.lookup with the DTO and the
     * target class, not from a constructor, and resolveFakeProxy runs on it before any field is
     * written, so the copies below overwrite whatever those two calls left in these fields.
     */
    @Override
    public GpxDACCubdetfam2022 toDAC(GpxDTOCubdetfamComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubdetfam2022 gpxDACCubdetfam2022 = (GpxDACCubdetfam2022) cdtMapper.lookup( dto, GpxDACCubdetfam2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubdetfam2022 );

        gpxDACCubdetfam2022.setPkid( dto.getPkid() );
        gpxDACCubdetfam2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubdetfam2022.setCRUD( dto.getCRUD() );
        gpxDACCubdetfam2022.setDataIns( dto.getDataIns() );
        gpxDACCubdetfam2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubdetfam2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubdetfam2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubdetfam2022.setCountUpd( dto.getCountUpd() );
        // Replaces the DAC's Cub with the object GpxCubCompleteMapper.toDAC returns, unlike
        // copyFieldsFromDtoToDac, which keeps an existing Cub and updates it.
        gpxDACCubdetfam2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubdetfam2022.setCod001( dto.getCod001() );
        gpxDACCubdetfam2022.setFlg002( dto.getFlg002() );
        gpxDACCubdetfam2022.setFlg003( dto.getFlg003() );
        gpxDACCubdetfam2022.setCfs004( dto.getCfs004() );
        gpxDACCubdetfam2022.setCod005( dto.getCod005() );
        gpxDACCubdetfam2022.setCod006( dto.getCod006() );
        gpxDACCubdetfam2022.setPrcA07( dto.getPrcA07() );
        gpxDACCubdetfam2022.setCodB07( dto.getCodB07() );
        gpxDACCubdetfam2022.setFlg008( dto.getFlg008() );
        gpxDACCubdetfam2022.setDtaNascita( dto.getDtaNascita() );
        gpxDACCubdetfam2022.setDesNominativo( dto.getDesNominativo() );

        // resolveCountUpd runs last, after countUpd has already been copied plainly from the DTO,
        // so any value it writes is not overwritten here.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubdetfam2022 );

        return gpxDACCubdetfam2022;
    }

    /**
     * The DAC-direction batch variants call no loadUserLogCache; each element goes through toDAC
     * by itself, and null elements stay null in their slots.
     */
    @Override
    public GpxDACCubdetfam2022[] toDAC(GpxDTOCubdetfamComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdetfam2022[] gpxDACCubdetfam2022Tmp = new GpxDACCubdetfam2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubdetfamComplete gpxDTOCubdetfamComplete : dtos ) {
            gpxDACCubdetfam2022Tmp[i] = toDAC( gpxDTOCubdetfamComplete );
            i++;
        }

        return gpxDACCubdetfam2022Tmp;
    }

    @Override
    public List<GpxDACCubdetfam2022> toDAC(List<GpxDTOCubdetfamComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdetfam2022> list = new ArrayList<GpxDACCubdetfam2022>( dtos.size() );
        for ( GpxDTOCubdetfamComplete gpxDTOCubdetfamComplete : dtos ) {
            list.add( toDAC( gpxDTOCubdetfamComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubdetfam2022> toDACList(GpxDTOCubdetfamComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdetfam2022> list = new ArrayList<GpxDACCubdetfam2022>( dtos.length );
        for ( GpxDTOCubdetfamComplete gpxDTOCubdetfamComplete : dtos ) {
            list.add( toDAC( gpxDTOCubdetfamComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCubdetfam2022[] toDACArray(List<GpxDTOCubdetfamComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubdetfam2022[] gpxDACCubdetfam2022Tmp = new GpxDACCubdetfam2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubdetfamComplete gpxDTOCubdetfamComplete : dtos ) {
            gpxDACCubdetfam2022Tmp[i] = toDAC( gpxDTOCubdetfamComplete );
            i++;
        }

        return gpxDACCubdetfam2022Tmp;
    }

    /**
     * Writes the DTO into the given dac and returns that same instance. For a null dto it returns
     * null and leaves dac untouched, so a caller cannot assume the result is always dac.
     */
    @Override
    public GpxDACCubdetfam2022 copyFieldsFromDtoToDac(GpxDTOCubdetfamComplete dto, GpxDACCubdetfam2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setPkid( dto.getPkid() );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // There are three Cub cases. If both objects carry a Cub, the DTO's fields are copied into
        // the existing DAC Cub and its identity is kept. If only the DTO has one, a Cub is first
        // obtained through lookup and then filled. If the DTO's Cub is null, the DAC's Cub is
        // cleared.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        dac.setCod001( dto.getCod001() );
        dac.setFlg002( dto.getFlg002() );
        dac.setFlg003( dto.getFlg003() );
        dac.setCfs004( dto.getCfs004() );
        dac.setCod005( dto.getCod005() );
        dac.setCod006( dto.getCod006() );
        dac.setPrcA07( dto.getPrcA07() );
        dac.setCodB07( dto.getCodB07() );
        dac.setFlg008( dto.getFlg008() );
        dac.setDtaNascita( dto.getDtaNascita() );
        dac.setDesNominativo( dto.getDesNominativo() );

        // As in toDAC, this runs after every plain copy, so it has the last word on anything it
        // sets.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
