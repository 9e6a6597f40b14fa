/*
 * Converts GpxDACCubprevcompl2022 records to GpxDTOCubprevcompl2022 objects and back, singly or in
 * bulk, filling in the abstract parent's DacDtoMapper methods. Besides the audit fields, each
 * record carries a cub link to a GpxDACCub2022 and the cod411 through qta420 values, copied one to
 * one in both directions. The array and list methods only handle null input, sizing and order, and
 * hand each element to toDTO or toDAC. The ones that build DTOs first give the batch to
 * cdtMapper.loadUserLogCache. toDAC and copyFieldsFromDtoToDac write the same fields in the same
 * order. They differ only in where the target DAC comes from.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubprevcompl2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcompl2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds no state of its own beyond the two helper mappers, so all conversions on one instance
 * share those helpers.
 */
public class GpxCubprevcompl2022MapperImpl extends GpxCubprevcompl2022Mapper {

    /**
     * Fetched through the MapStruct factory for each instance. It provides lookup, proxy handling,
     * cub and user-id resolution, and the countUpd step.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null gives null and empty gives empty. Otherwise the result has the same length and each
     * slot is toDTO of the matching element. For example, an input of length 2 with a null first
     * element yields {null, dto}.
     */
    @Override
    public GpxDTOCubprevcompl2022[] toDTO(GpxDACCubprevcompl2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcompl2022[] gpxDTOCubprevcompl2022Tmp = new GpxDTOCubprevcompl2022[dacs.length];
        // Given the still-empty result and all sources before any element is converted, so the
        // per-element toCdtDTOUserLog calls follow it.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcompl2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            gpxDTOCubprevcompl2022Tmp[i] = toDTO( gpxDACCubprevcompl2022 );
            i++;
        }

        return gpxDTOCubprevcompl2022Tmp;
    }

    /**
     * Presizes an ArrayList to dacs.size() and appends in iteration order. An empty list still
     * goes through loadUserLogCache.
     */
    @Override
    public List<GpxDTOCubprevcompl2022> toDTO(List<GpxDACCubprevcompl2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcompl2022> list = new ArrayList<GpxDTOCubprevcompl2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2022 ) );
        }

        return list;
    }

    /**
     * Array to list with the same null rule and cache call.
     */
    @Override
    public List<GpxDTOCubprevcompl2022> toDTOList(GpxDACCubprevcompl2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcompl2022> list = new ArrayList<GpxDTOCubprevcompl2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2022 ) );
        }

        return list;
    }

    /**
     * List to array: i is advanced by hand because the list is iterated, so slots fill from 0 to
     * dacs.size() minus one.
     */
    @Override
    public GpxDTOCubprevcompl2022[] toDTOArray(List<GpxDACCubprevcompl2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcompl2022[] gpxDTOCubprevcompl2022Tmp = new GpxDTOCubprevcompl2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcompl2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            gpxDTOCubprevcompl2022Tmp[i] = toDTO( gpxDACCubprevcompl2022 );
            i++;
        }

        return gpxDTOCubprevcompl2022Tmp;
    }

    /**
     * Conversions that produce DACs do not prime the cache. Each element goes through the
     * single-object toDAC, with null elements kept as null.
     */
    @Override
    public GpxDACCubprevcompl2022[] toDAC(GpxDTOCubprevcompl2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2022[] gpxDACCubprevcompl2022Tmp = new GpxDACCubprevcompl2022[dtos.length];
        int i = 0;
        for ( GpxDTOCubprevcompl2022 gpxDTOCubprevcompl2022 : dtos ) {
            gpxDACCubprevcompl2022Tmp[i] = toDAC( gpxDTOCubprevcompl2022 );
            i++;
        }

        return gpxDACCubprevcompl2022Tmp;
    }

    @Override
    public List<GpxDACCubprevcompl2022> toDAC(List<GpxDTOCubprevcompl2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2022> list = new ArrayList<GpxDACCubprevcompl2022>( dtos.size() );
        for ( GpxDTOCubprevcompl2022 gpxDTOCubprevcompl2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcompl2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcompl2022> toDACList(GpxDTOCubprevcompl2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2022> list = new ArrayList<GpxDACCubprevcompl2022>( dtos.length );
        for ( GpxDTOCubprevcompl2022 gpxDTOCubprevcompl2022 : dtos ) {
            list.add( toDAC( gpxDTOCubprevcompl2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcompl2022[] toDACArray(List<GpxDTOCubprevcompl2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2022[] gpxDACCubprevcompl2022Tmp = new GpxDACCubprevcompl2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCubprevcompl2022 gpxDTOCubprevcompl2022 : dtos ) {
            gpxDACCubprevcompl2022Tmp[i] = toDAC( gpxDTOCubprevcompl2022 );
            i++;
        }

        return gpxDACCubprevcompl2022Tmp;
    }

    /**
     * Fills a dac the caller already holds and returns it. A null dto returns null with dac
     * unchanged, and dac must be non-null because it is used without a check.
     */
    @Override
    public GpxDACCubprevcompl2022 copyFieldsFromDtoToDac(GpxDTOCubprevcompl2022 dto, GpxDACCubprevcompl2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // All copies come after resolveFakeProxy, so whatever that step left on these fields is
        // overwritten by the DTO values.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // cub is resolved from its DTO form to GpxDACCub2022 and cast. This reverses the
        // toCdtDTOPkLite reduction in toDTO.
        dac.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        // cod411 through qta420 are copied as is with no conversion, so their types must match
        // between DTO and DAC.
        dac.setCod411( dto.getCod411() );
        dac.setImp412( dto.getImp412() );
        dac.setImp413( dto.getImp413() );
        dac.setDta415( dto.getDta415() );
        dac.setImp416( dto.getImp416() );
        dac.setImp417( dto.getImp417() );
        dac.setImp418( dto.getImp418() );
        dac.setImp419( dto.getImp419() );
        dac.setQta420( dto.getQta420() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd ran after every setter, so no copy above overwrites what it sets.
        return dac;
    }

    /**
     * A fresh DTO is made first so resolveProxy can inspect it with dac. If resolveProxy returns
     * non-null, that object is returned and no field is copied.
     */
    @Override
    public GpxDTOCubprevcompl2022 toDTO(GpxDACCubprevcompl2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcompl2022 gpxDTOCubprevcompl2022 = new GpxDTOCubprevcompl2022();
        GpxDTOCubprevcompl2022 target = (GpxDTOCubprevcompl2022) cdtMapper.resolveProxy( gpxDTOCubprevcompl2022, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null.
        gpxDTOCubprevcompl2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcompl2022.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcompl2022.setPkid( dac.getPkid() );
        gpxDTOCubprevcompl2022.setDataIns( dac.getDataIns() );
        gpxDTOCubprevcompl2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcompl2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcompl2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcompl2022.setCountUpd( dac.getCountUpd() );
        // The cub DAC is reduced to a lite reference through the static CdtMapper.toCdtDTOPkLite
        // instead of being converted in full.
        gpxDTOCubprevcompl2022.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // The numbered values are copied unchanged and mirror the setters in toDAC.
        gpxDTOCubprevcompl2022.setCod411( dac.getCod411() );
        gpxDTOCubprevcompl2022.setImp412( dac.getImp412() );
        gpxDTOCubprevcompl2022.setImp413( dac.getImp413() );
        gpxDTOCubprevcompl2022.setDta415( dac.getDta415() );
        gpxDTOCubprevcompl2022.setImp416( dac.getImp416() );
        gpxDTOCubprevcompl2022.setImp417( dac.getImp417() );
        gpxDTOCubprevcompl2022.setImp418( dac.getImp418() );
        gpxDTOCubprevcompl2022.setImp419( dac.getImp419() );
        gpxDTOCubprevcompl2022.setQta420( dac.getQta420() );
        // Runs only after every field has been set, so it works on the complete DTO.
        CdtMapper.resolveToString( gpxDTOCubprevcompl2022, dac );

        return gpxDTOCubprevcompl2022;
    }

    /**
     * Gets its DAC from cdtMapper.lookup rather than new, then applies the same copy sequence as
     * copyFieldsFromDtoToDac. A change to one path's fields belongs in the other as well.
     */
    @Override
    public GpxDACCubprevcompl2022 toDAC(GpxDTOCubprevcompl2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The lookup result is cast and then used without a null check.
        GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 = (GpxDACCubprevcompl2022) cdtMapper.lookup( dto, GpxDACCubprevcompl2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcompl2022 );
        gpxDACCubprevcompl2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcompl2022.setPkid( dto.getPkid() );
        gpxDACCubprevcompl2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcompl2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcompl2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcompl2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubprevcompl2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubprevcompl2022.setCountUpd( dto.getCountUpd() );
        // Uses the same cub resolution as copyFieldsFromDtoToDac, so both write paths link the
        // same GpxDACCub2022.
        gpxDACCubprevcompl2022.setCub( (GpxDACCub2022) cdtMapper.resolve( dto.getCub(), GpxDACCub2022.class ) );
        gpxDACCubprevcompl2022.setCod411( dto.getCod411() );
        gpxDACCubprevcompl2022.setImp412( dto.getImp412() );
        gpxDACCubprevcompl2022.setImp413( dto.getImp413() );
        gpxDACCubprevcompl2022.setDta415( dto.getDta415() );
        gpxDACCubprevcompl2022.setImp416( dto.getImp416() );
        gpxDACCubprevcompl2022.setImp417( dto.getImp417() );
        gpxDACCubprevcompl2022.setImp418( dto.getImp418() );
        gpxDACCubprevcompl2022.setImp419( dto.getImp419() );
        gpxDACCubprevcompl2022.setQta420( dto.getQta420() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubprevcompl2022 );

        // Returned after resolveCountUpd has seen the fully filled DAC.
        return gpxDACCubprevcompl2022;
    }
}
