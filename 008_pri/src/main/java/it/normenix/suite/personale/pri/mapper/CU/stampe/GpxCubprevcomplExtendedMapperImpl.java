/*
 * Converts GpxDACCubprevcompl2022 records to GpxDTOCubprevcomplExtended and back, for single
 * objects, arrays and lists. The array and list methods only size a result and delegate each
 * element to the single-object toDTO or toDAC, which hold all per-field logic. Apart from the
 * shared audit, message and CRUD fields, each direction copies a cub through GpxCubCompleteMapper
 * and nine values one to one without conversion. copyFieldsFromDtoToDac performs the toDAC copy
 * into an existing DAC. It keeps that DAC's cub object when there is one and fills it rather than
 * replacing it.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubprevcomplExtended;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCub2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubprevcompl2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubprevcompl2022 and GpxDTOCubprevcomplExtended, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubprevcomplExtendedMapperImpl extends GpxCubprevcomplExtendedMapper {

    /**
     * The three helper mappers are obtained from MapStruct's Mappers factory at construction.
     * Every conversion in this class uses these same final references.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubCompleteMapper gpxCubCompleteMapper = Mappers.getMapper( GpxCubCompleteMapper.class );

    /**
     * Proxy resolution comes first. If cdtMapper.resolveProxy returns non-null, that object is the
     * result and nothing below it runs. Otherwise the messages container is converted by
     * msgMessagesMapper, the audit user ids become user-log DTOs, and the cub is mapped by
     * gpxCubCompleteMapper.
     */
    @Override
    public GpxDTOCubprevcomplExtended toDTO(GpxDACCubprevcompl2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubprevcomplExtended gpxDTOCubprevcomplExtended = new GpxDTOCubprevcomplExtended();

        // The empty DTO is passed in before any field is set. Only a null return lets the field
        // copy continue, and a non-null return drops that empty DTO.
        GpxDTOCubprevcomplExtended target = cdtMapper.resolveProxy( gpxDTOCubprevcomplExtended,dac );
        if ( target != null )
            return target;

        gpxDTOCubprevcomplExtended.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubprevcomplExtended.setCRUD( dac.getCRUD() );
        gpxDTOCubprevcomplExtended.setPkid( dac.getPkid() );
        gpxDTOCubprevcomplExtended.setDataIns( dac.getDataIns() );
        gpxDTOCubprevcomplExtended.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubprevcomplExtended.setDataUpd( dac.getDataUpd() );
        gpxDTOCubprevcomplExtended.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubprevcomplExtended.setCountUpd( dac.getCountUpd() );
        gpxDTOCubprevcomplExtended.setCub( gpxCubCompleteMapper.toDTO( dac.getCub() ) );
        // These nine values are copied unchanged in both directions. Any conversion of them would
        // have to be added in toDTO, toDAC and copyFieldsFromDtoToDac alike.
        gpxDTOCubprevcomplExtended.setCod411( dac.getCod411() );
        gpxDTOCubprevcomplExtended.setImp412( dac.getImp412() );
        gpxDTOCubprevcomplExtended.setImp413( dac.getImp413() );
        gpxDTOCubprevcomplExtended.setDta415( dac.getDta415() );
        gpxDTOCubprevcomplExtended.setImp416( dac.getImp416() );
        gpxDTOCubprevcomplExtended.setImp417( dac.getImp417() );
        gpxDTOCubprevcomplExtended.setImp418( dac.getImp418() );
        gpxDTOCubprevcomplExtended.setImp419( dac.getImp419() );
        gpxDTOCubprevcomplExtended.setQta420( dac.getQta420() );

        // This is called only after every field, the cub included, is in place. The early proxy
        // return above bypasses it.
        cdtMapper.resolveToString( gpxDTOCubprevcomplExtended,dac );
        return gpxDTOCubprevcomplExtended;
    }

    /**
     * Example: for [x, null] the result is [toDTO(x), null], with length 2. The per-element call
     * turns the null into a null slot, and an empty array gives an empty array.
     */
    @Override
    public GpxDTOCubprevcomplExtended[] toDTO(GpxDACCubprevcompl2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcomplExtended[] gpxDTOCubprevcomplExtendedTmp = new GpxDTOCubprevcomplExtended[ dacs.length ];
        // This is invoked a single time, with the empty result and all source elements, before the
        // loop. All per-element conversions therefore happen after it.
        cdtMapper.loadUserLogCache( gpxDTOCubprevcomplExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            gpxDTOCubprevcomplExtendedTmp[i] = toDTO( gpxDACCubprevcompl2022 );
            i++;
        }

        return gpxDTOCubprevcomplExtendedTmp;
    }

    /**
     * Works like the array version, but appends to an ArrayList whose capacity is the source size.
     * Each entry lines up with its source element, nulls included.
     */
    @Override
    public List<GpxDTOCubprevcomplExtended> toDTO(List<GpxDACCubprevcompl2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcomplExtended> list = new ArrayList<GpxDTOCubprevcomplExtended>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2022 ) );
        }

        return list;
    }

    /**
     * Array to list. It makes the same loadUserLogCache call first and then delegates each element
     * to toDTO.
     */
    @Override
    public List<GpxDTOCubprevcomplExtended> toDTOList(GpxDACCubprevcompl2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubprevcomplExtended> list = new ArrayList<GpxDTOCubprevcomplExtended>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            list.add( toDTO( gpxDACCubprevcompl2022 ) );
        }

        return list;
    }

    /**
     * List to array. The counter i follows the list's iteration order, so slot i maps the i-th
     * element.
     */
    @Override
    public GpxDTOCubprevcomplExtended[] toDTOArray(List<GpxDACCubprevcompl2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubprevcomplExtended[] gpxDTOCubprevcomplExtendedTmp = new GpxDTOCubprevcomplExtended[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubprevcomplExtendedTmp, dacs );
        int i = 0;
        for ( GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 : dacs ) {
            gpxDTOCubprevcomplExtendedTmp[i] = toDTO( gpxDACCubprevcompl2022 );
            i++;
        }

        return gpxDTOCubprevcomplExtendedTmp;
    }

    /**
     * Obtains the DAC through cdtMapper.lookup, then calls resolveFakeProxy with the DTO and that
     * DAC before any field is written. The audit user ids are resolved with resolve(...,
     * Long.class), and the cub is set to the result of gpxCubCompleteMapper.toDAC.
     */
    @Override
    public GpxDACCubprevcompl2022 toDAC(GpxDTOCubprevcomplExtended dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubprevcompl2022 gpxDACCubprevcompl2022 = (GpxDACCubprevcompl2022) cdtMapper.lookup( dto, GpxDACCubprevcompl2022.class );
        cdtMapper.resolveFakeProxy( dto, gpxDACCubprevcompl2022 );

        gpxDACCubprevcompl2022.setPkid( dto.getPkid() );
        gpxDACCubprevcompl2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubprevcompl2022.setCRUD( dto.getCRUD() );
        gpxDACCubprevcompl2022.setDataIns( dto.getDataIns() );
        gpxDACCubprevcompl2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubprevcompl2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubprevcompl2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubprevcompl2022.setCountUpd( dto.getCountUpd() );
        gpxDACCubprevcompl2022.setCub( gpxCubCompleteMapper.toDAC( dto.getCub() ) );
        gpxDACCubprevcompl2022.setCod411( dto.getCod411() );
        gpxDACCubprevcompl2022.setImp412( dto.getImp412() );
        gpxDACCubprevcompl2022.setImp413( dto.getImp413() );
        gpxDACCubprevcompl2022.setDta415( dto.getDta415() );
        gpxDACCubprevcompl2022.setImp416( dto.getImp416() );
        gpxDACCubprevcompl2022.setImp417( dto.getImp417() );
        gpxDACCubprevcompl2022.setImp418( dto.getImp418() );
        gpxDACCubprevcompl2022.setImp419( dto.getImp419() );
        gpxDACCubprevcompl2022.setQta420( dto.getQta420() );

        // Placed after every copy, setCountUpd included, so whatever it sets on the DAC is final.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubprevcompl2022 );

        return gpxDACCubprevcompl2022;
    }

    /**
     * None of the DAC-direction collection methods calls cdtMapper before looping. Every slot is
     * toDAC of the element at the same position, and null maps to null.
     */
    @Override
    public GpxDACCubprevcompl2022[] toDAC(GpxDTOCubprevcomplExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2022[] gpxDACCubprevcompl2022Tmp = new GpxDACCubprevcompl2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubprevcomplExtended gpxDTOCubprevcomplExtended : dtos ) {
            gpxDACCubprevcompl2022Tmp[i] = toDAC( gpxDTOCubprevcomplExtended );
            i++;
        }

        return gpxDACCubprevcompl2022Tmp;
    }

    @Override
    public List<GpxDACCubprevcompl2022> toDAC(List<GpxDTOCubprevcomplExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2022> list = new ArrayList<GpxDACCubprevcompl2022>( dtos.size() );
        for ( GpxDTOCubprevcomplExtended gpxDTOCubprevcomplExtended : dtos ) {
            list.add( toDAC( gpxDTOCubprevcomplExtended ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubprevcompl2022> toDACList(GpxDTOCubprevcomplExtended[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubprevcompl2022> list = new ArrayList<GpxDACCubprevcompl2022>( dtos.length );
        for ( GpxDTOCubprevcomplExtended gpxDTOCubprevcomplExtended : dtos ) {
            list.add( toDAC( gpxDTOCubprevcomplExtended ) );
        }

        return list;
    }

    @Override
    public GpxDACCubprevcompl2022[] toDACArray(List<GpxDTOCubprevcomplExtended> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubprevcompl2022[] gpxDACCubprevcompl2022Tmp = new GpxDACCubprevcompl2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubprevcomplExtended gpxDTOCubprevcomplExtended : dtos ) {
            gpxDACCubprevcompl2022Tmp[i] = toDAC( gpxDTOCubprevcomplExtended );
            i++;
        }

        return gpxDACCubprevcompl2022Tmp;
    }

    /**
     * Copies dto into the caller's dac and returns that same dac. A null dto returns null and
     * leaves dac as it was. A non-null dto requires a non-null dac, because setters are called on
     * it directly.
     */
    @Override
    public GpxDACCubprevcompl2022 copyFieldsFromDtoToDac(GpxDTOCubprevcomplExtended dto, GpxDACCubprevcompl2022 dac) throws WebException {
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
        // When both sides have a cub, the DAC's existing cub object is filled in place. When only
        // the DTO has one, lookup supplies a GpxDACCub2022 first. When the DTO has none, the DAC's
        // cub is set to null.
        if ( dto.getCub() != null ) {
            if ( dac.getCub() == null ) {
                dac.setCub( (GpxDACCub2022) cdtMapper.lookup( dto.getCub(), GpxDACCub2022.class ) );
            }
            gpxCubCompleteMapper.copyFieldsFromDtoToDac( dto.getCub(),dac.getCub() );
        }
        else {
            dac.setCub( null );
        }
        dac.setCod411( dto.getCod411() );
        dac.setImp412( dto.getImp412() );
        dac.setImp413( dto.getImp413() );
        dac.setDta415( dto.getDta415() );
        dac.setImp416( dto.getImp416() );
        dac.setImp417( dto.getImp417() );
        dac.setImp418( dto.getImp418() );
        dac.setImp419( dto.getImp419() );
        dac.setQta420( dto.getQta420() );

        // This is the final step, as in toDAC, so it sees the DAC with every field, the cub
        // included, already copied.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
