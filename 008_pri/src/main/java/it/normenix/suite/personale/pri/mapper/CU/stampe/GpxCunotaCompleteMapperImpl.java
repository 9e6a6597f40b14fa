/*
 * Converts CU note records between the data-access object GpxDACCunota2022 and the print DTO
 * GpxDTOCunotaComplete, in both directions, one at a time or as arrays and lists. The single-item
 * toDTO and toDAC do all the field copying, and every collection overload allocates a container
 * sized to its input and calls them per element. On the DTO side, cdtMapper.loadUserLogCache is
 * called once before the loop, while the DAC side has no such step. The nested cua record goes
 * through GpxCua2022Mapper, and audit user ids go through CdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCunotaComplete;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCunota2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCunotaCompleteMapperImpl extends GpxCunotaCompleteMapper {

    /**
     * Helper mappers are taken from the MapStruct factory once per instance; cdtMapper handles
     * proxy resolution, user-log ids and the update count for every conversion below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCua2022Mapper gpxCua2022Mapper = Mappers.getMapper( GpxCua2022Mapper.class );

    @Override
    public GpxDTOCunotaComplete toDTO(GpxDACCunota2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCunotaComplete gpxDTOCunotaComplete = new GpxDTOCunotaComplete();

        // A non-null result from resolveProxy is returned as is, and none of the fields below are
        // copied; only a null result lets the fresh DTO be filled.
        GpxDTOCunotaComplete target = cdtMapper.resolveProxy( gpxDTOCunotaComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCunotaComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCunotaComplete.setCRUD( dac.getCRUD() );
        gpxDTOCunotaComplete.setPkid( dac.getPkid() );
        gpxDTOCunotaComplete.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log DTOs here; toDAC turns them back into Long through
        // cdtMapper.resolve.
        gpxDTOCunotaComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCunotaComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCunotaComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCunotaComplete.setCountUpd( dac.getCountUpd() );
        gpxDTOCunotaComplete.setDesNota3( dac.getDesNota3() );
        gpxDTOCunotaComplete.setDesNota2( dac.getDesNota2() );
        gpxDTOCunotaComplete.setDesNota( dac.getDesNota() );
        gpxDTOCunotaComplete.setQtaRiga( dac.getQtaRiga() );
        gpxDTOCunotaComplete.setQtaNota( dac.getQtaNota() );
        // The nested cua is converted by its own mapper, so a null cua on the DAC leaves it to
        // that mapper's null handling.
        gpxDTOCunotaComplete.setCua( gpxCua2022Mapper.toDTO( dac.getCua() ) );

        // resolveToString runs after every field is set, so it sees the fully populated DTO next
        // to its source.
        cdtMapper.resolveToString( gpxDTOCunotaComplete,dac );
        return gpxDTOCunotaComplete;
    }

    @Override
    public GpxDTOCunotaComplete[] toDTO(GpxDACCunota2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCunotaComplete[] gpxDTOCunotaCompleteTmp = new GpxDTOCunotaComplete[ dacs.length ];
        // The cache call gets the still-empty array and every source before any element is
        // converted, so it can only work from the sources.
        cdtMapper.loadUserLogCache( gpxDTOCunotaCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            // Each element goes through the single-item toDTO, so a null element becomes null at
            // the same index; for example, three sources with the second null yield [dto, null,
            // dto].
            gpxDTOCunotaCompleteTmp[i] = toDTO( gpxDACCunota2022 );
            i++;
        }

        return gpxDTOCunotaCompleteTmp;
    }

    @Override
    public List<GpxDTOCunotaComplete> toDTO(List<GpxDACCunota2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunotaComplete> list = new ArrayList<GpxDTOCunotaComplete>( dacs.size() );
        // Same order as the array overload: the cache is loaded with the empty list first, then
        // elements are appended in input order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            list.add( toDTO( gpxDACCunota2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCunotaComplete> toDTOList(GpxDACCunota2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunotaComplete> list = new ArrayList<GpxDTOCunotaComplete>( dacs.length );
        // The array-to-list variant keeps the same sequence: size the list from the array length,
        // load the cache, then convert each element.
        cdtMapper.loadUserLogCache( list ,dacs );
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            list.add( toDTO( gpxDACCunota2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCunotaComplete[] toDTOArray(List<GpxDACCunota2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list-to-array variant sizes the array from dacs.size() and fills it by index in
        // iteration order.
        GpxDTOCunotaComplete[] gpxDTOCunotaCompleteTmp = new GpxDTOCunotaComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCunotaCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            gpxDTOCunotaCompleteTmp[i] = toDTO( gpxDACCunota2022 );
            i++;
        }

        return gpxDTOCunotaCompleteTmp;
    }

    @Override
    public GpxDACCunota2022 toDAC(GpxDTOCunotaComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is not built with new but obtained from cdtMapper.lookup for this DTO.
        // resolveFakeProxy runs on it before any field is overwritten.
        GpxDACCunota2022 gpxDACCunota2022 = (GpxDACCunota2022) cdtMapper.lookup( dto, GpxDACCunota2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCunota2022 );

        gpxDACCunota2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCunota2022.setPkid( dto.getPkid() );
        gpxDACCunota2022.setCRUD( dto.getCRUD() );
        gpxDACCunota2022.setDataIns( dto.getDataIns() );
        gpxDACCunota2022.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve reduces each user-log DTO back to a Long id.
        gpxDACCunota2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCunota2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCunota2022.setCountUpd( dto.getCountUpd() );
        // cua is replaced by a newly mapped DAC, unlike copyFieldsFromDtoToDac, which updates the
        // existing one in place.
        gpxDACCunota2022.setCua( gpxCua2022Mapper.toDAC( dto.getCua() ) );
        gpxDACCunota2022.setQtaNota( dto.getQtaNota() );
        gpxDACCunota2022.setQtaRiga( dto.getQtaRiga() );
        gpxDACCunota2022.setDesNota( dto.getDesNota() );
        gpxDACCunota2022.setDesNota2( dto.getDesNota2() );
        gpxDACCunota2022.setDesNota3( dto.getDesNota3() );

        // resolveCountUpd runs last, after countUpd has already been copied from the DTO, so it
        // works on the final state of both objects.
        cdtMapper.resolveCountUpd( dto ,gpxDACCunota2022 );


        return gpxDACCunota2022;
    }

    @Override
    public GpxDACCunota2022[] toDAC(GpxDTOCunotaComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC-side collections skip loadUserLogCache and only delegate to toDAC per element,
        // keeping input order and turning null elements into null entries.
        GpxDACCunota2022[] gpxDACCunota2022Tmp = new GpxDACCunota2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCunotaComplete gpxDTOCunotaComplete : dtos ) {
            gpxDACCunota2022Tmp[i] = toDAC( gpxDTOCunotaComplete );
            i++;
        }

        return gpxDACCunota2022Tmp;
    }

    @Override
    public List<GpxDACCunota2022> toDAC(List<GpxDTOCunotaComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is presized to the input and filled in iteration order.
        List<GpxDACCunota2022> list = new ArrayList<GpxDACCunota2022>( dtos.size() );
        for ( GpxDTOCunotaComplete gpxDTOCunotaComplete : dtos ) {
            list.add( toDAC( gpxDTOCunotaComplete ) );
        }

        return list;
    }

    /**
     * @return the List of the target objects that we'll eventually return
     */
    @Override
    public List<GpxDACCunota2022> toDACList(GpxDTOCunotaComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same per-element delegation, but from an array into a list.
        List<GpxDACCunota2022> list = new ArrayList<GpxDACCunota2022>( dtos.length );
        for ( GpxDTOCunotaComplete gpxDTOCunotaComplete : dtos ) {
            list.add( toDAC( gpxDTOCunotaComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCunota2022[] toDACArray(List<GpxDTOCunotaComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array sized from the list, filled by index.
        GpxDACCunota2022[] gpxDACCunota2022Tmp = new GpxDACCunota2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCunotaComplete gpxDTOCunotaComplete : dtos ) {
            gpxDACCunota2022Tmp[i] = toDAC( gpxDTOCunotaComplete );
            i++;
        }

        return gpxDACCunota2022Tmp;
    }

    @Override
    public GpxDACCunota2022 copyFieldsFromDtoToDac(GpxDTOCunotaComplete dto, GpxDACCunota2022 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // If the DTO carries a cua and the DAC has none, one is obtained from lookup and then
        // filled field by field; an existing DAC cua keeps its identity. A DTO without cua clears
        // the DAC's cua.
        if ( dto.getCua() != null ) {
            if ( dac.getCua() == null ) {
                dac.setCua( (GpxDACCua2022) cdtMapper.lookup( dto.getCua(), GpxDACCua2022.class ) );
            }
            gpxCua2022Mapper.copyFieldsFromDtoToDac( dto.getCua(),dac.getCua() );
        }
        else {
            dac.setCua( null );
        }
        dac.setQtaNota( dto.getQtaNota() );
        dac.setQtaRiga( dto.getQtaRiga() );
        dac.setDesNota( dto.getDesNota() );
        dac.setDesNota2( dto.getDesNota2() );
        dac.setDesNota3( dto.getDesNota3() );

        // As in toDAC, the update count is resolved only after all fields are copied.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
