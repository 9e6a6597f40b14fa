/*
 * Maps GpxDACCubprevcfam2022 to GpxDTOCubprevcfamComplete and back, for single objects, arrays and
 * lists. The array and list methods only loop, passing each element to the single-object toDTO or
 * toDAC, so those two methods and copyFieldsFromDtoToDac hold all the field logic. The nested cub
 * object is converted by GpxCubCompleteMapper. CdtMapper handles proxies, lookups, audit users and
 * the update counter, and MsgMessagesMapper handles messages. The three helpers are the only
 * fields, and they are fixed when the instance is created.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcfamComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcfam2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubprevcfam2022 and GpxDTOCubprevcfamComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubprevcfamCompleteMapperImpl extends GpxCubprevcfamCompleteMapper {

    /**
     * Each helper is loaded once through Mappers.getMapper, which finds the implementation of the
     * named mapper type, and is then shared by all conversions of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Null in, null out. Otherwise a new DTO is built and, unless resolveProxy supplies a
     * replacement, every field of the DAC is copied onto it.
     */
    @Override
    public GpxDTOCubprevcfamComplete toDTO(GpxDACCubprevcfam2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcfamComplete gpxDTOCubprevcfamComplete = new GpxDTOCubprevcfamComplete();

        // If resolveProxy returns an object, that object is the result and the freshly built DTO
        // is discarded with no field copied. Only a null answer lets the copying continue.
        GpxDTOCubprevcfamComplete target = cdtMapper.resolveProxy( gpxDTOCubprevcfamComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCubprevcfamComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcfamComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcfamComplete.setPkid( dac.getPkid() );
        gpxDTOCubprevcfamComplete.setDataIns( dac.getDataIns() );
        // The DAC holds a Long user id here, which toDAC restores with cdtMapper.resolve(...,
        // Long.class); CdtMapper converts it to the DTO's user-log type.
        gpxDTOCubprevcfamComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcfamComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcfamComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcfamComplete.setCountUpd( dac.getCountUpd() );
        // The nested cub goes through GpxCubCompleteMapper, so its null and proxy handling follow
        // that mapper's toDTO rather than this method.
        gpxDTOCubprevcfamComplete.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        gpxDTOCubprevcfamComplete.setImp421( dac.getImp421() );
        gpxDTOCubprevcfamComplete.setImp422( dac.getImp422() );
        gpxDTOCubprevcfamComplete.setImp423( dac.getImp423() );

        // resolveToString is called last, once all fields are filled. The proxy shortcut above
        // returns before it is reached.
        cdtMapper.resolveToString( gpxDTOCubprevcfamComplete,dac );
        return gpxDTOCubprevcfamComplete;
    }

    /**
     * The output array has the same length as the input, and element i is toDTO of input i. A null
     * input element yields null at that index, and a zero-length array gives a zero-length result.
     */
    @Override
    public GpxDTOCubprevcfamComplete[] toDTO(GpxDACCubprevcfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamComplete[] gpxDTOCubprevcfamCompleteTmp = new GpxDTOCubprevcfamComplete[ dacs.length ];
        // loadUserLogCache receives the empty result and all sources in a single call before the
        // loop. Calling the single-object toDTO directly never triggers it.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            gpxDTOCubprevcfamCompleteTmp[i] = toDTO( gpxDACCubprevcfam2022 );
            i++;
        }

        return gpxDTOCubprevcfamCompleteTmp;
    }

    /**
     * Same steps for a List: a pre-sized ArrayList, one loadUserLogCache call, then one toDTO per
     * element in iteration order.
     */
    @Override
    public List<GpxDTOCubprevcfamComplete> toDTO(List<GpxDACCubprevcfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamComplete> list = new ArrayList<GpxDTOCubprevcfamComplete>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubprevcfamComplete> toDTOList(GpxDACCubprevcfam2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcfamComplete> list = new ArrayList<GpxDTOCubprevcfamComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcfam2022 ) );
        }

        return list;
    }

    /**
     * The index i is kept by hand because the source is a List walked with for-each.
     */
    @Override
    public GpxDTOCubprevcfamComplete[] toDTOArray(List<GpxDACCubprevcfam2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcfamComplete[] gpxDTOCubprevcfamCompleteTmp = new GpxDTOCubprevcfamComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcfamCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 : dacs ) {
            gpxDTOCubprevcfamCompleteTmp[i] = toDTO( gpxDACCubprevcfam2022 );
            i++;
        }

        return gpxDTOCubprevcfamCompleteTmp;
    }

    /**
     * The DAC instance is taken from cdtMapper.lookup and cast, so a returned object of another
     * type fails with ClassCastException. After resolveFakeProxy, each DTO field overwrites the
     * matching DAC field.
     */
    @Override
    public GpxDACCubprevcfam2022 toDAC(GpxDTOCubprevcfamComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcfam2022 gpxDACCubprevcfam2022 = (GpxDACCubprevcfam2022) cdtMapper.lookup( dto, GpxDACCubprevcfam2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcfam2022 );

        gpxDACCubprevcfam2022.setPkid( dto.getPkid() );
        gpxDACCubprevcfam2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcfam2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcfam2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcfam2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubprevcfam2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcfam2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubprevcfam2022.setCountUpd( dto.getCountUpd() );
        // toDAC replaces the cub reference with GpxCubCompleteMapper's result, unlike
        // copyFieldsFromDtoToDac, which updates the existing cub in place.
        gpxDACCubprevcfam2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubprevcfam2022.setImp421( dto.getImp421() );
        gpxDACCubprevcfam2022.setImp422( dto.getImp422() );
        gpxDACCubprevcfam2022.setImp423( dto.getImp423() );

        // Placed after the countUpd copy, so the counter handling in resolveCountUpd has the final
        // word on the returned DAC.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubprevcfam2022 );

        return gpxDACCubprevcfam2022;
    }

    /**
     * No loadUserLogCache call in this direction. Element order, count and null entries are
     * preserved, with each element passing through toDAC.
     */
    @Override
    public GpxDACCubprevcfam2022[] toDAC(GpxDTOCubprevcfamComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2022[] gpxDACCubprevcfam2022Tmp = new GpxDACCubprevcfam2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubprevcfamComplete gpxDTOCubprevcfamComplete : dtos ) {
            gpxDACCubprevcfam2022Tmp[i] = toDAC( gpxDTOCubprevcfamComplete );
            i++;
        }

        return gpxDACCubprevcfam2022Tmp;
    }

    @Override
    public List<GpxDACCubprevcfam2022> toDAC(List<GpxDTOCubprevcfamComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2022> list = new ArrayList<GpxDACCubprevcfam2022>( dtos.size() );
        for ( GpxDTOCubprevcfamComplete gpxDTOCubprevcfamComplete : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcfam2022> toDACList(GpxDTOCubprevcfamComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcfam2022> list = new ArrayList<GpxDACCubprevcfam2022>( dtos.length );
        for ( GpxDTOCubprevcfamComplete gpxDTOCubprevcfamComplete : dtos ) {
            list.add( toDAC( gpxDTOCubprevcfamComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcfam2022[] toDACArray(List<GpxDTOCubprevcfamComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcfam2022[] gpxDACCubprevcfam2022Tmp = new GpxDACCubprevcfam2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubprevcfamComplete gpxDTOCubprevcfamComplete : dtos ) {
            gpxDACCubprevcfam2022Tmp[i] = toDAC( gpxDTOCubprevcfamComplete );
            i++;
        }

        return gpxDACCubprevcfam2022Tmp;
    }

    /**
     * Updates the DAC passed in rather than looking one up, and returns it. When the DTO is null,
     * nothing is changed and null is returned.
     */
    @Override
    public GpxDACCubprevcfam2022 copyFieldsFromDtoToDac(GpxDTOCubprevcfamComplete dto, GpxDACCubprevcfam2022 dac) throws WebException {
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
        // With a DTO cub present, the DAC's existing cub is reused and overwritten, or, when
        // absent, looked up as a GpxDACCub2022 from the DTO cub first. Example: a DTO cub C and a
        // null DAC cub lead to lookup(C, GpxDACCub2022.class), then copyFieldsFromDtoToDac(C, that
        // object).
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            // A null DTO cub also nulls the DAC's cub, so an old nested object does not survive
            // the copy.
            dac.setCub( null );
        }
        dac.setImp421( dto.getImp421() );
        dac.setImp422( dto.getImp422() );
        dac.setImp423( dto.getImp423() );

        // Kept after the countUpd copy, as in toDAC, so resolveCountUpd's outcome is what the
        // caller gets.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
