/*
 * Converts GpxDACCubdetfam2020 records to GpxDTOCubdetfam2020 objects and back, one at a time or
 * as arrays and lists, for the abstract mapper it extends. Each collection method returns null for
 * null input, sizes its result from the input and hands every element to the single-object toDTO
 * or toDAC, so element order and null entries pass through unchanged. In the DTO direction the
 * whole batch first goes to cdtMapper.loadUserLogCache, and cdtMapper.resolveProxy may supply a
 * finished result for a record. In the DAC direction the target object comes from
 * cdtMapper.lookup, and the nested cub record is converted by the GpxCub2020Mapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubdetfam2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubdetfam2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubdetfam2020MapperImpl extends GpxCubdetfam2020Mapper {

    /**
     * Helper mappers come from MapStruct's factory and are held in final fields, so every call on
     * this instance reuses the same three helpers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Converts the nested cub record in both directions, so any change to that mapper's behaviour
     * also shows up in this one.
     */
    private final GpxCub2020Mapper gpxCub2020Mapper = Mappers.getMapper( GpxCub2020Mapper.class );

    @Override
    public GpxDTOCubdetfam2020[] toDTO(GpxDACCubdetfam2020[] dacs) throws WebException {
        // A null array yields null, not an empty array; an empty array yields an empty array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubdetfam2020[] gpxDTOCubdetfam2020Tmp = new GpxDTOCubdetfam2020[dacs.length];
        // The user-log cache is loaded with the still-empty target and every source before any
        // element is mapped, so the toCdtDTOUserLog calls made inside toDTO come after it.
        cdtMapper.loadUserLogCache( gpxDTOCubdetfam2020Tmp, dacs );
        // The index advances with the loop, so each DTO lands at its source's position: for [a,
        // null, b] the result is [dto(a), null, dto(b)], because toDTO returns null for a null
        // record.
        int i = 0;
        for ( GpxDACCubdetfam2020 gpxDACCubdetfam2020 : dacs ) {
            gpxDTOCubdetfam2020Tmp[i] = toDTO( gpxDACCubdetfam2020 );
            i++;
        }

        return gpxDTOCubdetfam2020Tmp;
    }

    @Override
    public List<GpxDTOCubdetfam2020> toDTO(List<GpxDACCubdetfam2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is preset to the source size; the list keeps source order and holds null
        // wherever the source holds null.
        List<GpxDTOCubdetfam2020> list = new ArrayList<GpxDTOCubdetfam2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2020 gpxDACCubdetfam2020 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubdetfam2020> toDTOList(GpxDACCubdetfam2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same as the list overload but reads from an array; for a length-0 array the cache call
        // still runs and an empty list is returned.
        List<GpxDTOCubdetfam2020> list = new ArrayList<GpxDTOCubdetfam2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubdetfam2020 gpxDACCubdetfam2020 : dacs ) {
            list.add( toDTO( gpxDACCubdetfam2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubdetfam2020[] toDTOArray(List<GpxDACCubdetfam2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length is fixed from dacs.size() before iterating, so a list of 2 fills
        // indices 0 and 1 in iteration order.
        GpxDTOCubdetfam2020[] gpxDTOCubdetfam2020Tmp = new GpxDTOCubdetfam2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubdetfam2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubdetfam2020 gpxDACCubdetfam2020 : dacs ) {
            gpxDTOCubdetfam2020Tmp[i] = toDTO( gpxDACCubdetfam2020 );
            i++;
        }

        return gpxDTOCubdetfam2020Tmp;
    }

    @Override
    public GpxDACCubdetfam2020[] toDAC(GpxDTOCubdetfam2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, no user-log cache is loaded here; each element goes straight
        // to toDAC.
        GpxDACCubdetfam2020[] gpxDACCubdetfam2020Tmp = new GpxDACCubdetfam2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubdetfam2020 gpxDTOCubdetfam2020 : dtos ) {
            gpxDACCubdetfam2020Tmp[i] = toDAC( gpxDTOCubdetfam2020 );
            i++;
        }

        return gpxDACCubdetfam2020Tmp;
    }

    @Override
    public List<GpxDACCubdetfam2020> toDAC(List<GpxDTOCubdetfam2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each DTO becomes a DAC through toDAC, so a null DTO gives a null entry at the same
        // position.
        List<GpxDACCubdetfam2020> list = new ArrayList<GpxDACCubdetfam2020>( dtos.size() );
        for ( GpxDTOCubdetfam2020 gpxDTOCubdetfam2020 : dtos ) {
            list.add( toDAC( gpxDTOCubdetfam2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubdetfam2020> toDACList(GpxDTOCubdetfam2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubdetfam2020> list = new ArrayList<GpxDACCubdetfam2020>( dtos.length );
        for ( GpxDTOCubdetfam2020 gpxDTOCubdetfam2020 : dtos ) {
            list.add( toDAC( gpxDTOCubdetfam2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubdetfam2020[] toDACArray(List<GpxDTOCubdetfam2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Length is taken from dtos.size() up front and filled in iteration order, mirroring
        // toDTOArray.
        GpxDACCubdetfam2020[] gpxDACCubdetfam2020Tmp = new GpxDACCubdetfam2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubdetfam2020 gpxDTOCubdetfam2020 : dtos ) {
            gpxDACCubdetfam2020Tmp[i] = toDAC( gpxDTOCubdetfam2020 );
            i++;
        }

        return gpxDACCubdetfam2020Tmp;
    }

    @Override
    public GpxDACCubdetfam2020 copyFieldsFromDtoToDac(GpxDTOCubdetfam2020 dto, GpxDACCubdetfam2020 dac) throws WebException {
        // A null dto returns null and leaves dac untouched; otherwise dac must be non-null, since
        // its setters are called directly and that same instance is returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The field copy starts only after resolveFakeProxy has been given dto and dac; messages
        // are converted into the DAC container form by the messages mapper.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DTO user-id values are turned into the Long ids that the DAC holds by
        // cdtMapper.resolve, while the dates and counter are copied directly.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCub( gpxCub2020Mapper.toDAC( dto.getCub() ) );
        // From here the record's own fields are copied as they are, with no conversion.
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
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after every setter, including setCountUpd, so anything it writes to
        // dac is not overwritten by the copy; the caller gets back the dac it passed in.
        return dac;
    }

    @Override
    public GpxDTOCubdetfam2020 toDTO(GpxDACCubdetfam2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubdetfam2020 gpxDTOCubdetfam2020 = new GpxDTOCubdetfam2020();
        // A fresh DTO is offered to resolveProxy first; when that call returns an object, that
        // object becomes the result, no field is copied and the fresh DTO is dropped.
        GpxDTOCubdetfam2020 target = (GpxDTOCubdetfam2020) cdtMapper.resolveProxy( gpxDTOCubdetfam2020, dac );
        if ( target != null ) {
            return target;
        }

        // Only when resolveProxy returned null does the DAC get copied field by field onto the
        // fresh DTO.
        gpxDTOCubdetfam2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubdetfam2020.setCRUD( dac.getCRUD() );
        gpxDTOCubdetfam2020.setPkid( dac.getPkid() );
        gpxDTOCubdetfam2020.setDataIns( dac.getDataIns() );
        // User ids become DTO values through toCdtDTOUserLog; the batch methods call
        // loadUserLogCache before they get here.
        gpxDTOCubdetfam2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubdetfam2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubdetfam2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubdetfam2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubdetfam2020.setCub( gpxCub2020Mapper.toDTO( dac.getCub() ) );
        gpxDTOCubdetfam2020.setCod001( dac.getCod001() );
        gpxDTOCubdetfam2020.setFlg002( dac.getFlg002() );
        gpxDTOCubdetfam2020.setFlg003( dac.getFlg003() );
        gpxDTOCubdetfam2020.setCfs004( dac.getCfs004() );
        gpxDTOCubdetfam2020.setCod005( dac.getCod005() );
        gpxDTOCubdetfam2020.setCod006( dac.getCod006() );
        gpxDTOCubdetfam2020.setPrcA07( dac.getPrcA07() );
        gpxDTOCubdetfam2020.setCodB07( dac.getCodB07() );
        gpxDTOCubdetfam2020.setFlg008( dac.getFlg008() );
        gpxDTOCubdetfam2020.setDtaNascita( dac.getDtaNascita() );
        gpxDTOCubdetfam2020.setDesNominativo( dac.getDesNominativo() );
        // Called last, after every field is set, with the finished DTO and its source DAC.
        CdtMapper.resolveToString( gpxDTOCubdetfam2020, dac );

        return gpxDTOCubdetfam2020;
    }

    @Override
    public GpxDACCubdetfam2020 toDAC(GpxDTOCubdetfam2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup for this DTO, not from a constructor; the cast
        // and the setters below need it to return a non-null GpxDACCubdetfam2020.
        GpxDACCubdetfam2020 gpxDACCubdetfam2020 = (GpxDACCubdetfam2020) cdtMapper.lookup( dto, GpxDACCubdetfam2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubdetfam2020 );
        // This is the same field copy as copyFieldsFromDtoToDac; a field added to one of them must
        // also be added to the other and to toDTO.
        gpxDACCubdetfam2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubdetfam2020.setPkid( dto.getPkid() );
        gpxDACCubdetfam2020.setCRUD( dto.getCRUD() );
        gpxDACCubdetfam2020.setDataIns( dto.getDataIns() );
        gpxDACCubdetfam2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubdetfam2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubdetfam2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubdetfam2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubdetfam2020.setCub( gpxCub2020Mapper.toDAC( dto.getCub() ) );
        gpxDACCubdetfam2020.setCod001( dto.getCod001() );
        gpxDACCubdetfam2020.setFlg002( dto.getFlg002() );
        gpxDACCubdetfam2020.setFlg003( dto.getFlg003() );
        gpxDACCubdetfam2020.setCfs004( dto.getCfs004() );
        gpxDACCubdetfam2020.setCod005( dto.getCod005() );
        gpxDACCubdetfam2020.setCod006( dto.getCod006() );
        gpxDACCubdetfam2020.setPrcA07( dto.getPrcA07() );
        gpxDACCubdetfam2020.setCodB07( dto.getCodB07() );
        gpxDACCubdetfam2020.setFlg008( dto.getFlg008() );
        gpxDACCubdetfam2020.setDtaNascita( dto.getDtaNascita() );
        gpxDACCubdetfam2020.setDesNominativo( dto.getDesNominativo() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubdetfam2020 );

        // resolveCountUpd has already run after all the setters, as it does in
        // copyFieldsFromDtoToDac.
        return gpxDACCubdetfam2020;
    }
}
