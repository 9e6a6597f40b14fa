/*
 * Converts a GpxDACCucaltrienti2022 to a GpxDTOCucaltrientiComplete and back. The nested cua is
 * converted in full by GpxCua2022Mapper, the messages by MsgMessagesMapper, and the user ids,
 * identity and counters by CdtMapper. The array and list methods all loop over the single-object
 * toDTO or toDAC. The DTO-bound collection methods first call loadUserLogCache with the empty
 * result and the whole source. Going out, resolveProxy may short-circuit the copy and
 * resolveToString runs last. Coming in, lookup and resolveFakeProxy come before the field copies
 * and resolveCountUpd after them. copyFieldsFromDtoToDac writes into a caller-supplied DAC and
 * keeps its existing cua object when one is present.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCucaltrientiComplete;
import it.normenix.suite.personale.pri.mapper.CU.CU2022.GpxCua2022Mapper;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCucaltrienti2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCucaltrienti2022 and GpxDTOCucaltrientiComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCucaltrientiCompleteMapperImpl extends GpxCucaltrientiCompleteMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The nested cua mapper is obtained once per instance through Mappers.getMapper and is used by
     * toDTO, toDAC and copyFieldsFromDtoToDac.
     */
    private final GpxCua2022Mapper gpxCua2022Mapper = Mappers.getMapper( GpxCua2022Mapper.class );

    @Override
    public GpxDTOCucaltrientiComplete toDTO(GpxDACCucaltrienti2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCucaltrientiComplete gpxDTOCucaltrientiComplete = new GpxDTOCucaltrientiComplete();

        // If resolveProxy returns a DTO, that object is the result. Nothing below runs, and the
        // DTO built on the previous line is dropped.
        GpxDTOCucaltrientiComplete target = cdtMapper.resolveProxy( gpxDTOCucaltrientiComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCucaltrientiComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCucaltrientiComplete.setCRUD( dac.getCRUD() );
        gpxDTOCucaltrientiComplete.setPkid( dac.getPkid() );
        gpxDTOCucaltrientiComplete.setDataIns( dac.getDataIns() );
        // The user ids are converted to user-log DTOs. The reverse direction resolves them back to
        // Long through cdtMapper.resolve.
        gpxDTOCucaltrientiComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCucaltrientiComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCucaltrientiComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCucaltrientiComplete.setCountUpd( dac.getCountUpd() );
        // cua is mapped in full by GpxCua2022Mapper, so the DTO carries the nested object's fields
        // rather than a bare key.
        gpxDTOCucaltrientiComplete.setCua( gpxCua2022Mapper.toDTO( dac.getCua() ) );
        // The amounts, the flag, the codes, the description and cfsEnteprev are copied as they are
        // in both directions, with no conversion or defaulting.
        gpxDTOCucaltrientiComplete.setImpAltricontr( dac.getImpAltricontr() );
        gpxDTOCucaltrientiComplete.setFlgAltricontr( dac.getFlgAltricontr() );
        gpxDTOCucaltrientiComplete.setImpContrvers( dac.getImpContrvers() );
        gpxDTOCucaltrientiComplete.setImpContrlav( dac.getImpContrlav() );
        gpxDTOCucaltrientiComplete.setImpContrdov( dac.getImpContrdov() );
        gpxDTOCucaltrientiComplete.setImpImpprev( dac.getImpImpprev() );
        gpxDTOCucaltrientiComplete.setCodCategoria( dac.getCodCategoria() );
        gpxDTOCucaltrientiComplete.setCodAzienda( dac.getCodAzienda() );
        gpxDTOCucaltrientiComplete.setDesEnteprev( dac.getDesEnteprev() );
        gpxDTOCucaltrientiComplete.setCfsEnteprev( dac.getCfsEnteprev() );

        // This is called only after every setter, on the finished DTO and its source.
        cdtMapper.resolveToString( gpxDTOCucaltrientiComplete,dac );
        return gpxDTOCucaltrientiComplete;
    }

    @Override
    public GpxDTOCucaltrientiComplete[] toDTO(GpxDACCucaltrienti2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucaltrientiComplete[] gpxDTOCucaltrientiCompleteTmp = new GpxDTOCucaltrientiComplete[ dacs.length ];
        // This batch call happens once, before any element is converted, with the empty array and
        // the whole source array.
        cdtMapper.loadUserLogCache( gpxDTOCucaltrientiCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            gpxDTOCucaltrientiCompleteTmp[i] = toDTO( gpxDACCucaltrienti2022 );
            i++;
        }

        return gpxDTOCucaltrientiCompleteTmp;
    }

    @Override
    public List<GpxDTOCucaltrientiComplete> toDTO(List<GpxDACCucaltrienti2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucaltrientiComplete> list = new ArrayList<GpxDTOCucaltrientiComplete>( dacs.size() );
        // This is the same batch call as in the array form, here given the empty list, which is
        // then filled in source order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCucaltrientiComplete> toDTOList(GpxDACCucaltrienti2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCucaltrientiComplete> list = new ArrayList<GpxDTOCucaltrientiComplete>( dacs.length );
        // The array source goes into a list presized to its length. The batch call comes first, as
        // in the other DTO-bound methods.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            list.add( toDTO( gpxDACCucaltrienti2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCucaltrientiComplete[] toDTOArray(List<GpxDACCucaltrienti2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCucaltrientiComplete[] gpxDTOCucaltrientiCompleteTmp = new GpxDTOCucaltrientiComplete[ dacs.size() ];
        // The list source goes into an array of the same size, with the batch call made before the
        // loop as elsewhere.
        cdtMapper.loadUserLogCache( gpxDTOCucaltrientiCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 : dacs ) {
            gpxDTOCucaltrientiCompleteTmp[i] = toDTO( gpxDACCucaltrienti2022 );
            i++;
        }

        return gpxDTOCucaltrientiCompleteTmp;
    }

    @Override
    public GpxDACCucaltrienti2022 toDAC(GpxDTOCucaltrientiComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup provides the DAC instance to fill, cast to GpxDACCucaltrienti2022. The setters
        // below overwrite its fields, pkid first.
        GpxDACCucaltrienti2022 gpxDACCucaltrienti2022 = (GpxDACCucaltrienti2022) cdtMapper.lookup( dto, GpxDACCucaltrienti2022.class );
        // This runs on the looked-up object before any DTO value is written into it.
        cdtMapper.resolveFakeProxy( dto, gpxDACCucaltrienti2022 );

        gpxDACCucaltrienti2022.setPkid( dto.getPkid() );
        gpxDACCucaltrienti2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCucaltrienti2022.setCRUD( dto.getCRUD() );
        gpxDACCucaltrienti2022.setDataIns( dto.getDataIns() );
        // The user-log DTO is reduced back to a Long id.
        gpxDACCucaltrienti2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCucaltrienti2022.setDataUpd( dto.getDataUpd() );
        gpxDACCucaltrienti2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCucaltrienti2022.setCountUpd( dto.getCountUpd() );
        gpxDACCucaltrienti2022.setImpAltricontr( dto.getImpAltricontr() );
        gpxDACCucaltrienti2022.setFlgAltricontr( dto.getFlgAltricontr() );
        gpxDACCucaltrienti2022.setImpContrvers( dto.getImpContrvers() );
        gpxDACCucaltrienti2022.setImpContrlav( dto.getImpContrlav() );
        gpxDACCucaltrienti2022.setImpContrdov( dto.getImpContrdov() );
        gpxDACCucaltrienti2022.setImpImpprev( dto.getImpImpprev() );
        gpxDACCucaltrienti2022.setCodCategoria( dto.getCodCategoria() );
        gpxDACCucaltrienti2022.setCodAzienda( dto.getCodAzienda() );
        gpxDACCucaltrienti2022.setDesEnteprev( dto.getDesEnteprev() );
        gpxDACCucaltrienti2022.setCfsEnteprev( dto.getCfsEnteprev() );
        // cua is set after the scalar fields and is built by GpxCua2022Mapper.toDAC from the DTO
        // alone. copyFieldsFromDtoToDac instead keeps and updates an existing cua.
        gpxDACCucaltrienti2022.setCua( gpxCua2022Mapper.toDAC( dto.getCua() ) );

        // This runs after countUpd and every other field, cua included, have been written.
        cdtMapper.resolveCountUpd( dto ,gpxDACCucaltrienti2022 );

        return gpxDACCucaltrienti2022;
    }

    @Override
    public GpxDACCucaltrienti2022[] toDAC(GpxDTOCucaltrientiComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DTOs are converted one by one through toDAC, so lookup and resolveCountUpd run per
        // element and no batch preload precedes them.
        GpxDACCucaltrienti2022[] gpxDACCucaltrienti2022Tmp = new GpxDACCucaltrienti2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCucaltrientiComplete gpxDTOCucaltrientiComplete : dtos ) {
            gpxDACCucaltrienti2022Tmp[i] = toDAC( gpxDTOCucaltrientiComplete );
            i++;
        }

        return gpxDACCucaltrienti2022Tmp;
    }

    @Override
    public List<GpxDACCucaltrienti2022> toDAC(List<GpxDTOCucaltrientiComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2022> list = new ArrayList<GpxDACCucaltrienti2022>( dtos.size() );
        for ( GpxDTOCucaltrientiComplete gpxDTOCucaltrientiComplete : dtos ) {
            list.add( toDAC( gpxDTOCucaltrientiComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCucaltrienti2022> toDACList(GpxDTOCucaltrientiComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCucaltrienti2022> list = new ArrayList<GpxDACCucaltrienti2022>( dtos.length );
        for ( GpxDTOCucaltrientiComplete gpxDTOCucaltrientiComplete : dtos ) {
            list.add( toDAC( gpxDTOCucaltrientiComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCucaltrienti2022[] toDACArray(List<GpxDTOCucaltrientiComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCucaltrienti2022[] gpxDACCucaltrienti2022Tmp = new GpxDACCucaltrienti2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCucaltrientiComplete gpxDTOCucaltrientiComplete : dtos ) {
            gpxDACCucaltrienti2022Tmp[i] = toDAC( gpxDTOCucaltrientiComplete );
            i++;
        }

        return gpxDACCucaltrienti2022Tmp;
    }

    @Override
    public GpxDACCucaltrienti2022 copyFieldsFromDtoToDac(GpxDTOCucaltrientiComplete dto, GpxDACCucaltrienti2022 dac) throws WebException {
        // A null dto returns null and leaves dac unchanged. dac is not null-checked and is written
        // to directly, so it must be non-null for a non-null dto.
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
        dac.setImpAltricontr( dto.getImpAltricontr() );
        dac.setFlgAltricontr( dto.getFlgAltricontr() );
        dac.setImpContrvers( dto.getImpContrvers() );
        dac.setImpContrlav( dto.getImpContrlav() );
        dac.setImpContrdov( dto.getImpContrdov() );
        dac.setImpImpprev( dto.getImpImpprev() );
        dac.setCodCategoria( dto.getCodCategoria() );
        dac.setCodAzienda( dto.getCodAzienda() );
        dac.setDesEnteprev( dto.getDesEnteprev() );
        dac.setCfsEnteprev( dto.getCfsEnteprev() );
        // When the DTO has a cua, the DAC's current cua is reused and overwritten field by field;
        // lookup is called only when dac.getCua() is null. For example, if dac already holds a
        // cua, no lookup happens and that same object receives the DTO's values.
        if ( dto.getCua() != null ) {
            if ( dac.getCua() == null ) {
                dac.setCua( (GpxDACCua2022) cdtMapper.lookup( dto.getCua(), GpxDACCua2022.class ) );
            }
            gpxCua2022Mapper.copyFieldsFromDtoToDac( dto.getCua(),dac.getCua() );
        }
        else {
            // A null cua on the DTO removes the DAC's cua rather than keeping the previous one.
            dac.setCua( null );
        }

        // resolveCountUpd comes after the scalar fields and the cua handling, matching toDAC.
        cdtMapper.resolveCountUpd( dto,dac );

        // The return value is the dac argument itself, updated in place.
        return dac;
    }
}
