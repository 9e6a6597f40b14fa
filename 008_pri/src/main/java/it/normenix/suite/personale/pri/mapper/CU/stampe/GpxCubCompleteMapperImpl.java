/*
 * Converts a GpxDACCub2022 into a GpxDTOCubComplete and back, copying the audit fields and handing
 * the nested Cua to the Cua 2022 mapper in every direction. The single-object toDTO and toDAC do
 * the real work. The array and list variants size their result from the input and call them once
 * per element; only the DTO-bound variants first pass the whole batch to
 * cdtMapper.loadUserLogCache. Building a DTO brackets the plain copies with resolveProxy before
 * and resolveToString after. Building or filling a DAC uses lookup and resolveFakeProxy before and
 * resolveCountUpd after. copyFieldsFromDtoToDac fills a DAC the caller already holds instead of
 * obtaining a new one.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubComplete;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCub2022 and GpxDTOCubComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubCompleteMapperImpl extends GpxCubCompleteMapper {

    /**
     * Each helper comes from MapStruct's Mappers.getMapper, which creates a new instance of the
     * implementation class on every call, so each instance of this mapper holds its own helper
     * objects.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Maps the nested Cua in all three paths used here: toDTO, toDAC and copyFieldsFromDtoToDac.
     */
    private final GpxCua2022Mapper gpxCua2022Mapper = Mappers.getMapper( GpxCua2022Mapper.class );

    @Override
    public GpxDTOCubComplete toDTO(GpxDACCub2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubComplete gpxDTOCubComplete = new GpxDTOCubComplete();

        // The blank DTO and the source go to resolveProxy first. A non-null answer is returned as
        // the result and the blank DTO is dropped, so none of the copies and not resolveToString
        // run in that case.
        GpxDTOCubComplete target = cdtMapper.resolveProxy( gpxDTOCubComplete,dac );
        if ( target != null )
            return target;

        // Dates, CRUD, pkid and countUpd pass through unchanged, while the two user ids become
        // user-log DTOs through cdtMapper.toCdtDTOUserLog.
        gpxDTOCubComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubComplete.setPkid( dac.getPkid() );
        gpxDTOCubComplete.setDataIns( dac.getDataIns() );
        gpxDTOCubComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubComplete.setCountUpd( dac.getCountUpd() );
        // The DAC's Cua is passed as is, so a null Cua reaches the Cua mapper rather than being
        // skipped here.
        gpxDTOCubComplete.setCua( gpxCua2022Mapper.toDTO( dac.getCua() ) );

        // Runs only after every property, the nested Cua included, has been set, so
        // resolveToString receives the finished DTO; a setter moved below it would change what it
        // sees.
        cdtMapper.resolveToString( gpxDTOCubComplete,dac );
        return gpxDTOCubComplete;
    }

    @Override
    public GpxDTOCubComplete[] toDTO(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubComplete[] gpxDTOCubCompleteTmp = new GpxDTOCubComplete[ dacs.length ];
        // The cache loader gets the whole batch once, while the target array still holds only
        // nulls, before the first per-element toDTO call.
        cdtMapper.loadUserLogCache( gpxDTOCubCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            // A null element comes back from toDTO as null at the same index, so [a, null, b]
            // becomes [A, null, B].
            gpxDTOCubCompleteTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCubCompleteTmp;
    }

    @Override
    public List<GpxDTOCubComplete> toDTO(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubComplete> list = new ArrayList<GpxDTOCubComplete>( dacs.size() );
        // Same batch-first order as the array form, with the still-empty list as the target.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubComplete> toDTOList(GpxDACCub2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubComplete> list = new ArrayList<GpxDTOCubComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            list.add( toDTO( gpxDACCub2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubComplete[] toDTOArray(List<GpxDACCub2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubComplete[] gpxDTOCubCompleteTmp = new GpxDTOCubComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCub2022 gpxDACCub2022 : dacs ) {
            gpxDTOCubCompleteTmp[i] = toDTO( gpxDACCub2022 );
            i++;
        }

        return gpxDTOCubCompleteTmp;
    }

    @Override
    public GpxDACCub2022 toDAC(GpxDTOCubComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup, given the DTO and the DAC class, not from
        // a constructor.
        GpxDACCub2022 gpxDACCub2022 = (GpxDACCub2022) cdtMapper.lookup( dto, GpxDACCub2022.class );
        // Runs before any property is written, so a property that resolveFakeProxy sets and that
        // is also copied below ends with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCub2022 );

        gpxDACCub2022.setPkid( dto.getPkid() );
        gpxDACCub2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCub2022.setCRUD( dto.getCRUD() );
        gpxDACCub2022.setDataIns( dto.getDataIns() );
        // User-log DTOs go back to plain Long ids through cdtMapper.resolve, the reverse of
        // toCdtDTOUserLog in toDTO.
        gpxDACCub2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCub2022.setDataUpd( dto.getDataUpd() );
        gpxDACCub2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCub2022.setCountUpd( dto.getCountUpd() );
        // Here the DAC's Cua is always replaced by the Cua mapper's toDAC result.
        // copyFieldsFromDtoToDac, by contrast, updates an existing Cua in place.
        gpxDACCub2022.setCua( gpxCua2022Mapper.toDAC( dto.getCua() ) );

        // Called last, after countUpd was copied straight from the DTO, so whatever
        // resolveCountUpd writes is what the caller receives.
        cdtMapper.resolveCountUpd( dto ,gpxDACCub2022 );

        return gpxDACCub2022;
    }

    @Override
    public GpxDACCub2022[] toDAC(GpxDTOCubComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC-bound batch methods go straight to per-element toDAC, with no loadUserLogCache
        // step.
        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubComplete gpxDTOCubComplete : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCubComplete );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public List<GpxDACCub2022> toDAC(List<GpxDTOCubComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.size() );
        for ( GpxDTOCubComplete gpxDTOCubComplete : dtos ) {
            list.add( toDAC( gpxDTOCubComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCub2022> toDACList(GpxDTOCubComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCub2022> list = new ArrayList<GpxDACCub2022>( dtos.length );
        for ( GpxDTOCubComplete gpxDTOCubComplete : dtos ) {
            list.add( toDAC( gpxDTOCubComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCub2022[] toDACArray(List<GpxDTOCubComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCub2022[] gpxDACCub2022Tmp = new GpxDACCub2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubComplete gpxDTOCubComplete : dtos ) {
            gpxDACCub2022Tmp[i] = toDAC( gpxDTOCubComplete );
            i++;
        }

        return gpxDACCub2022Tmp;
    }

    @Override
    public GpxDACCub2022 copyFieldsFromDtoToDac(GpxDTOCubComplete dto, GpxDACCub2022 dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise dac must be non-null,
        // because its setters are called without a check.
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
        // A null DTO Cua clears the DAC's Cua. Otherwise an existing DAC Cua is kept and filled in
        // place, and cdtMapper.lookup supplies one only when the DAC has none, so the nested copy
        // always gets a target.
        if ( dto.getCua() != null ) {
            if ( dac.getCua() == null ) {
                dac.setCua( (GpxDACCua2022) cdtMapper.lookup( dto.getCua(), GpxDACCua2022.class ) );
            }
            gpxCua2022Mapper.copyFieldsFromDtoToDac( dto.getCua(),dac.getCua() );
        }
        else {
            dac.setCua( null );
        }

        cdtMapper.resolveCountUpd( dto,dac );

        // Returns the same dac object that was passed in, now filled.
        return dac;
    }
}
