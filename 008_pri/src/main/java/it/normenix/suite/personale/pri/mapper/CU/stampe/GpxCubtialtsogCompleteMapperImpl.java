/*
 * Converts a GpxDACCubtialtsog2022 to a GpxDTOCubtialtsogComplete and back, together with its
 * nested GpxDACCub2022. The nested cub is delegated to GpxCubCompleteMapper, the messages to
 * MsgMessagesMapper, and the audit and identity handling to CdtMapper. The array and list methods
 * loop over the single-object toDTO or toDAC, so the per-object rules apply element by element. On
 * the way to the DTO, resolveProxy may supply a ready result before any field is copied, and
 * resolveToString runs last. On the way to the DAC, lookup supplies the target, resolveFakeProxy
 * runs before the copy and resolveCountUpd runs after it.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubtialtsogComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubtialtsog2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubtialtsog2022 and GpxDTOCubtialtsogComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubtialtsogCompleteMapperImpl extends GpxCubtialtsogCompleteMapper {

    /**
     * The mapper instances come from Mappers.getMapper when this object is constructed and are
     * shared by all its methods. The same CdtMapper instance handles proxies, user logs, lookups
     * and countUpd in both directions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    @Override
    public GpxDTOCubtialtsogComplete toDTO(GpxDACCubtialtsog2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubtialtsogComplete gpxDTOCubtialtsogComplete = new GpxDTOCubtialtsogComplete();

        // A non-null result from resolveProxy is returned as it is. In that case none of the field
        // copies below run, resolveToString is not called, and the freshly built DTO is discarded.
        GpxDTOCubtialtsogComplete target = cdtMapper.resolveProxy( gpxDTOCubtialtsogComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCubtialtsogComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubtialtsogComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubtialtsogComplete.setPkid( dac.getPkid() );
        gpxDTOCubtialtsogComplete.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs here, and toDAC turns them back into
        // Long values through cdtMapper.resolve. The two fields therefore have different types on
        // each side of the mapping.
        gpxDTOCubtialtsogComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubtialtsogComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubtialtsogComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubtialtsogComplete.setCountUpd( dac.getCountUpd() );
        // The nested cub is converted in full by GpxCubCompleteMapper rather than reduced to a
        // reference.
        gpxDTOCubtialtsogComplete.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        gpxDTOCubtialtsogComplete.setCod397( dac.getCod397() );
        gpxDTOCubtialtsogComplete.setImp398( dac.getImp398() );
        gpxDTOCubtialtsogComplete.setImp399( dac.getImp399() );
        gpxDTOCubtialtsogComplete.setImp400( dac.getImp400() );
        gpxDTOCubtialtsogComplete.setCfs403( dac.getCfs403() );

        // This runs only after every field is set, so it works on the completed DTO alongside its
        // source.
        cdtMapper.resolveToString( gpxDTOCubtialtsogComplete,dac );
        return gpxDTOCubtialtsogComplete;
    }

    @Override
    public GpxDTOCubtialtsogComplete[] toDTO(GpxDACCubtialtsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtialtsogComplete[] gpxDTOCubtialtsogCompleteTmp = new GpxDTOCubtialtsogComplete[ dacs.length ];
        // This is called once, with the still-empty array and the whole source, before any element
        // is converted. The per-element toDTO calls then run afterwards. The toDAC batch methods
        // make no such call.
        cdtMapper.loadUserLogCache( gpxDTOCubtialtsogCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            // A null element becomes a null slot at the same index, because the single-object
            // toDTO returns null for it.
            gpxDTOCubtialtsogCompleteTmp[i] = toDTO( gpxDACCubtialtsog2022 );
            i++;
        }

        return gpxDTOCubtialtsogCompleteTmp;
    }

    @Override
    public List<GpxDTOCubtialtsogComplete> toDTO(List<GpxDACCubtialtsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtialtsogComplete> list = new ArrayList<GpxDTOCubtialtsogComplete>( dacs.size() );
        // The list form follows the same sequence as the array form: loadUserLogCache on the whole
        // batch first, then one toDTO per element, appended in source order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubtialtsog2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubtialtsogComplete> toDTOList(GpxDACCubtialtsog2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubtialtsogComplete> list = new ArrayList<GpxDTOCubtialtsogComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            list.add( toDTO( gpxDACCubtialtsog2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubtialtsogComplete[] toDTOArray(List<GpxDACCubtialtsog2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubtialtsogComplete[] gpxDTOCubtialtsogCompleteTmp = new GpxDTOCubtialtsogComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubtialtsogCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 : dacs ) {
            gpxDTOCubtialtsogCompleteTmp[i] = toDTO( gpxDACCubtialtsog2022 );
            i++;
        }

        return gpxDTOCubtialtsogCompleteTmp;
    }

    @Override
    public GpxDACCubtialtsog2022 toDAC(GpxDTOCubtialtsogComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup supplies the target DAC for this DTO, cast to the concrete class. The setters
        // below overwrite whatever that object already holds, pkid included.
        GpxDACCubtialtsog2022 gpxDACCubtialtsog2022 = (GpxDACCubtialtsog2022) cdtMapper.lookup( dto, GpxDACCubtialtsog2022.class );
        // This runs before any field is written and receives both the DTO and the target returned
        // by lookup.
        cdtMapper.resolveFakeProxy( dto, gpxDACCubtialtsog2022 );

        gpxDACCubtialtsog2022.setPkid( dto.getPkid() );
        gpxDACCubtialtsog2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubtialtsog2022.setCRUD( dto.getCRUD() );
        gpxDACCubtialtsog2022.setDataIns( dto.getDataIns() );
        // The user-log DTO is resolved back to a Long id, reversing toCdtDTOUserLog in toDTO.
        gpxDACCubtialtsog2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubtialtsog2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubtialtsog2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubtialtsog2022.setCountUpd( dto.getCountUpd() );
        // The nested cub is built by GpxCubCompleteMapper.toDAC from the DTO alone.
        // copyFieldsFromDtoToDac, by contrast, updates an existing nested cub in place.
        gpxDACCubtialtsog2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubtialtsog2022.setCod397( dto.getCod397() );
        gpxDACCubtialtsog2022.setImp398( dto.getImp398() );
        gpxDACCubtialtsog2022.setImp399( dto.getImp399() );
        gpxDACCubtialtsog2022.setImp400( dto.getImp400() );
        gpxDACCubtialtsog2022.setCfs403( dto.getCfs403() );

        // resolveCountUpd runs last, after countUpd has been copied from the DTO, so it sees the
        // fully populated DAC.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubtialtsog2022 );

        return gpxDACCubtialtsog2022;
    }

    @Override
    public GpxDACCubtialtsog2022[] toDAC(GpxDTOCubtialtsogComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each DTO goes through the single-object toDAC, so lookup and resolveCountUpd run once
        // per element and no batch preparation happens first.
        GpxDACCubtialtsog2022[] gpxDACCubtialtsog2022Tmp = new GpxDACCubtialtsog2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubtialtsogComplete gpxDTOCubtialtsogComplete : dtos ) {
            gpxDACCubtialtsog2022Tmp[i] = toDAC( gpxDTOCubtialtsogComplete );
            i++;
        }

        return gpxDACCubtialtsog2022Tmp;
    }

    @Override
    public List<GpxDACCubtialtsog2022> toDAC(List<GpxDTOCubtialtsogComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtialtsog2022> list = new ArrayList<GpxDACCubtialtsog2022>( dtos.size() );
        for ( GpxDTOCubtialtsogComplete gpxDTOCubtialtsogComplete : dtos ) {
            list.add( toDAC( gpxDTOCubtialtsogComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubtialtsog2022> toDACList(GpxDTOCubtialtsogComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubtialtsog2022> list = new ArrayList<GpxDACCubtialtsog2022>( dtos.length );
        for ( GpxDTOCubtialtsogComplete gpxDTOCubtialtsogComplete : dtos ) {
            list.add( toDAC( gpxDTOCubtialtsogComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCubtialtsog2022[] toDACArray(List<GpxDTOCubtialtsogComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubtialtsog2022[] gpxDACCubtialtsog2022Tmp = new GpxDACCubtialtsog2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubtialtsogComplete gpxDTOCubtialtsogComplete : dtos ) {
            gpxDACCubtialtsog2022Tmp[i] = toDAC( gpxDTOCubtialtsogComplete );
            i++;
        }

        return gpxDACCubtialtsog2022Tmp;
    }

    @Override
    public GpxDACCubtialtsog2022 copyFieldsFromDtoToDac(GpxDTOCubtialtsogComplete dto, GpxDACCubtialtsog2022 dac) throws WebException {
        // A null dto returns null and leaves dac untouched. dac itself is never checked and its
        // setters are called directly, so it must be non-null whenever dto is non-null.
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
        // When the DTO has a cub, the DAC's existing nested cub is reused and its fields are
        // overwritten in place; lookup is called only when the DAC has none. For example, if
        // dac.getCub() is already set, no lookup happens and the same GpxDACCub2022 object keeps
        // its identity with new values.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            // A null cub on the DTO clears the DAC's reference instead of leaving the old nested
            // object attached.
            dac.setCub( null );
        }
        dac.setCod397( dto.getCod397() );
        dac.setImp398( dto.getImp398() );
        dac.setImp399( dto.getImp399() );
        dac.setImp400( dto.getImp400() );
        dac.setCfs403( dto.getCfs403() );

        // As in toDAC, this runs after every copy, including the nested cub.
        cdtMapper.resolveCountUpd( dto,dac );

        // This is the same instance the caller passed in, now updated, not a new object.
        return dac;
    }
}
