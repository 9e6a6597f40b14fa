/*
 * Converts between the GpxDACCub2022 record and GpxDTOCub2022Part11Premi. The conversion fills
 * only the header fields (messages, pkid, CRUD, cua) plus cfs641, flg642, flg643 and the nested
 * dacCubpremi. Every collection method null-checks its input and then passes each element to the
 * single-object toDTO or toDAC, so those two methods hold all of the field logic. DAC-to-DTO
 * batches first call loadUserLogCache once, and DTO-to-DAC batches do not. Single-object
 * conversions go through CdtMapper hooks: resolveProxy may hand back a DTO outright, while lookup
 * and resolveFakeProxy prepare the DAC before fields are copied onto it.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.parteB.GpxDTOCub2022Part11Premi;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCubpremi2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCub2022Part11PremiMapperImpl extends GpxCub2022Part11PremiMapper {

    /**
     * Helper and nested mappers come from the MapStruct Mappers factory in field initializers, so
     * each instance of this class gets its references at construction rather than by injection.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubpremi2022Mapper gpxCubpremi2022Mapper = Mappers.getMapper( GpxCubpremi2022Mapper.class );

    /**
     * Maps an array while keeping positions. For a source of three DACs whose middle entry is
     * null, the result has length 3 with index 1 null, because the single-object toDTO returns
     * null for null. A null array yields null and an empty array yields an empty array.
     */
    @Override
    public GpxDTOCub2022Part11Premi[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part11Premi[] gpxDTOCub2022Part11PremiTmp = new GpxDTOCub2022Part11Premi[dacs.length];
        // Runs once per batch, with the still-empty result and the full source, before any element
        // is converted. Only the DAC-to-DTO batch methods make this call.
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part11PremiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part11PremiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part11PremiTmp;
    }

    /**
     * List counterpart of the array method, with the same null handling and cache call; the output
     * list keeps the source order and size, including null entries.
     */
    @Override
    public List<GpxDTOCub2022Part11Premi> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part11Premi> list = new ArrayList<GpxDTOCub2022Part11Premi>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCub2022Part11Premi> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCub2022Part11Premi> list = new ArrayList<GpxDTOCub2022Part11Premi>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    /**
     * List in, array out: the counter i is the write index, so each array slot matches the
     * element's position in the list's iteration order.
     */
    @Override
    public GpxDTOCub2022Part11Premi[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCub2022Part11Premi[] gpxDTOCub2022Part11PremiTmp = new GpxDTOCub2022Part11Premi[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCub2022Part11PremiTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCub2022Part11PremiTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCub2022Part11PremiTmp;
    }

    /**
     * Maps DTOs back to DACs by position. Unlike the DTO direction there is no loadUserLogCache
     * call, and each element goes through toDAC, which asks lookup for its target.
     */
    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCub2022Part11Premi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.length];
        int i = 0;
        for ( GpxDTOCub2022Part11Premi gpxDTOCub2022Part11Premi : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part11Premi );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCub2022Part11Premi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCub2022Part11Premi gpxDTOCub2022Part11Premi : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part11Premi ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCub2022Part11Premi[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCub2022Part11Premi gpxDTOCub2022Part11Premi : dtos ) {
            list.add( toDAC( gpxDTOCub2022Part11Premi ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCub2022Part11Premi> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCub2022Part11Premi gpxDTOCub2022Part11Premi : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCub2022Part11Premi );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    /**
     * Copies the DTO fields onto a DAC the caller already holds, instead of obtaining one through
     * lookup as toDAC does, and returns that same DAC. A null dto returns null and leaves dac
     * untouched; otherwise dac is dereferenced by its setters, so it must be non-null.
     */
    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCub2022Part11Premi dto, GpxDACCub2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DTO's cua is turned back into a GpxDACCua2022 by cdtMapper.resolve and cast; this is
        // the counterpart of the static toCdtDTOPkLite used in toDTO.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        dac.setCfs641( dto.getCfs641() );
        dac.setFlg642( dto.getFlg642() );
        dac.setFlg643( dto.getFlg643() );
        dac.setDacCubpremi( gpxCubpremi2022Mapper.toDAC( dto.getDacCubpremi() ) );

        return dac;
    }

    /**
     * Starts from a fresh DTO and offers it, together with the source DAC, to resolveProxy. A
     * non-null answer is returned as is, and none of the field copies below run for it.
     */
    @Override
    public GpxDTOCub2022Part11Premi toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCub2022Part11Premi gpxDTOCub2022Part11Premi = new GpxDTOCub2022Part11Premi();
        GpxDTOCub2022Part11Premi target = (GpxDTOCub2022Part11Premi) cdtMapper.resolveProxy( gpxDTOCub2022Part11Premi, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCub2022Part11Premi.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCub2022Part11Premi.setCRUD( dac.getCRUD() );
        gpxDTOCub2022Part11Premi.setPkid( dac.getPkid() );
        gpxDTOCub2022Part11Premi.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        gpxDTOCub2022Part11Premi.setCfs641( dac.getCfs641() );
        gpxDTOCub2022Part11Premi.setFlg642( dac.getFlg642() );
        gpxDTOCub2022Part11Premi.setFlg643( dac.getFlg643() );
        gpxDTOCub2022Part11Premi.setDacCubpremi( gpxCubpremi2022Mapper.toDTO( dac.getDacCubpremi() ) );
        // resolveToString runs last, after every field has been set on the DTO, so it receives the
        // fully populated object.
        CdtMapper.resolveToString( gpxDTOCub2022Part11Premi, dac );

        return gpxDTOCub2022Part11Premi;
    }

    /**
     * The target DAC comes from cdtMapper.lookup for this DTO, not from a constructor.
     * GpxDACCub2022 properties this mapper does not assign keep the values lookup gave them, and
     * the mapped ones are overwritten.
     */
    @Override
    public GpxDACCub2022 toDAC(GpxDTOCub2022Part11Premi dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        gpxDACCub2022.setCfs641( dto.getCfs641() );
        gpxDACCub2022.setFlg642( dto.getFlg642() );
        gpxDACCub2022.setFlg643( dto.getFlg643() );
        gpxDACCub2022.setDacCubpremi( gpxCubpremi2022Mapper.toDAC( dto.getDacCubpremi() ) );

        return gpxDACCub2022;
    }
}
