/*
 * Converts GpxDACCubpremidett2022 records to GpxDTOCubpremidettComplete objects and back, one at a
 * time or as arrays and lists. Every batch method hands each element to the single-object toDTO or
 * toDAC, so null handling and field copying live only in those two methods and in
 * copyFieldsFromDtoToDac. The nested cubpremi value goes through GpxCubpremiExtendedMapper in both
 * directions. Audit user ids, proxies, lookups and the update counter are handled by the shared
 * CdtMapper, and messages by MsgMessagesMapper. The instance holds only these three helper
 * mappers, set once when it is built.
 */
package it.normenix.suite.personale.pri.mapper.CU.stampe;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCubpremidettComplete;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremi2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCubpremidett2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Converts between GpxDACCubpremidett2022 and GpxDTOCubpremidettComplete, in the form of the generated mappers:
 * every method returns null for a null input, and lists and arrays keep their order and length.
 */
public class GpxCubpremidettCompleteMapperImpl extends GpxCubpremidettCompleteMapper {

    /**
     * The helpers come from MapStruct's Mappers.getMapper, which loads the implementation class of
     * the given mapper type; they are final and are reused by every method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxCubpremiExtendedMapper gpxCubpremiExtendedMapper = Mappers.getMapper( GpxCubpremiExtendedMapper.class );

    /**
     * Fills a new DTO from one DAC: plain values are copied unchanged, audit user ids become
     * user-log DTOs through CdtMapper, messages go through MsgMessagesMapper, and the nested
     * cubpremi goes through GpxCubpremiExtendedMapper.
     */
    @Override
    public GpxDTOCubpremidettComplete toDTO(GpxDACCubpremidett2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubpremidettComplete gpxDTOCubpremidettComplete = new GpxDTOCubpremidettComplete();

        // The empty DTO and its source are offered to resolveProxy first. A non-null answer ends
        // the method and is returned in place of the new DTO, so no field below is copied and
        // resolveToString is not called on that path.
        GpxDTOCubpremidettComplete target = cdtMapper.resolveProxy( gpxDTOCubpremidettComplete,dac );
        if ( target != null )
            return target;

        gpxDTOCubpremidettComplete.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubpremidettComplete.setCRUD( dac.getCRUD() );
        gpxDTOCubpremidettComplete.setPkid( dac.getPkid() );
        gpxDTOCubpremidettComplete.setDataIns( dac.getDataIns() );
        // On the DAC side this is a Long id, as toDAC shows by resolving it back with Long.class;
        // here CdtMapper turns it into the user-log object the DTO holds.
        gpxDTOCubpremidettComplete.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubpremidettComplete.setDataUpd( dac.getDataUpd() );
        gpxDTOCubpremidettComplete.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubpremidettComplete.setCountUpd( dac.getCountUpd() );
        gpxDTOCubpremidettComplete.setCubpremi( gpxCubpremiExtendedMapper.toDTO( dac.getCubpremi() ) );
        gpxDTOCubpremidettComplete.setCfs613( dac.getCfs613() );
        gpxDTOCubpremidettComplete.setCod614( dac.getCod614() );
        gpxDTOCubpremidettComplete.setImp615( dac.getImp615() );
        gpxDTOCubpremidettComplete.setImp616( dac.getImp616() );
        gpxDTOCubpremidettComplete.setImp617( dac.getImp617() );
        gpxDTOCubpremidettComplete.setImp618( dac.getImp618() );
        gpxDTOCubpremidettComplete.setImp619( dac.getImp619() );
        gpxDTOCubpremidettComplete.setImp620( dac.getImp620() );

        // resolveToString runs only after every field has been set, so it works on the finished
        // DTO.
        cdtMapper.resolveToString( gpxDTOCubpremidettComplete,dac );
        return gpxDTOCubpremidettComplete;
    }

    /**
     * The result has the input's length and order. A null element stays null at the same index,
     * because the single-object toDTO returns null for it, and an empty array gives an empty
     * array.
     */
    @Override
    public GpxDTOCubpremidettComplete[] toDTO(GpxDACCubpremidett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidettComplete[] gpxDTOCubpremidettCompleteTmp = new GpxDTOCubpremidettComplete[ dacs.length ];
        // loadUserLogCache is called once with the still-empty result and the whole source array,
        // before any element is converted. The single-object toDTO never makes this call, so
        // converting elements one by one elsewhere skips this batch step.
        cdtMapper.loadUserLogCache( gpxDTOCubpremidettCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            gpxDTOCubpremidettCompleteTmp[i] = toDTO( gpxDACCubpremidett2022 );
            i++;
        }

        return gpxDTOCubpremidettCompleteTmp;
    }

    /**
     * List form of the batch above: an ArrayList sized to the input and filled in iteration order,
     * with null elements kept as null entries.
     */
    @Override
    public List<GpxDTOCubpremidettComplete> toDTO(List<GpxDACCubpremidett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidettComplete> list = new ArrayList<GpxDTOCubpremidettComplete>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2022 ) );
        }

        return list;
    }

    /**
     * Array in, list out; apart from that it takes the same steps as the list form, including the
     * single loadUserLogCache call before the loop.
     */
    @Override
    public List<GpxDTOCubpremidettComplete> toDTOList(GpxDACCubpremidett2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubpremidettComplete> list = new ArrayList<GpxDTOCubpremidettComplete>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            list.add( toDTO( gpxDACCubpremidett2022 ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i supplies the array slot, because a for-each over a List
     * gives no index.
     */
    @Override
    public GpxDTOCubpremidettComplete[] toDTOArray(List<GpxDACCubpremidett2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubpremidettComplete[] gpxDTOCubpremidettCompleteTmp = new GpxDTOCubpremidettComplete[ dacs.size() ];
        cdtMapper.loadUserLogCache( gpxDTOCubpremidettCompleteTmp, dacs );
        int i = 0;
        for ( GpxDACCubpremidett2022 gpxDACCubpremidett2022 : dacs ) {
            gpxDTOCubpremidettCompleteTmp[i] = toDTO( gpxDACCubpremidett2022 );
            i++;
        }

        return gpxDTOCubpremidettCompleteTmp;
    }

    /**
     * The target DAC comes from cdtMapper.lookup, given the DTO and the target class. It is cast
     * to GpxDACCubpremidett2022, so a lookup result of any other type throws ClassCastException.
     * Every DTO field is then written onto it, replacing what it held.
     */
    @Override
    public GpxDACCubpremidett2022 toDAC(GpxDTOCubpremidettComplete dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubpremidett2022 gpxDACCubpremidett2022 = (GpxDACCubpremidett2022) cdtMapper.lookup( dto, GpxDACCubpremidett2022.class );
        // resolveFakeProxy runs before the copies, so any of the fields below that it sets are
        // then overwritten with the DTO's value.
        cdtMapper.resolveFakeProxy( dto, gpxDACCubpremidett2022 );

        gpxDACCubpremidett2022.setPkid( dto.getPkid() );
        gpxDACCubpremidett2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubpremidett2022.setCRUD( dto.getCRUD() );
        gpxDACCubpremidett2022.setDataIns( dto.getDataIns() );
        gpxDACCubpremidett2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns() , Long.class ) );
        gpxDACCubpremidett2022.setDataUpd( dto.getDataUpd() );
        gpxDACCubpremidett2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd() , Long.class ) );
        gpxDACCubpremidett2022.setCountUpd( dto.getCountUpd() );
        // Here cubpremi is replaced with whatever GpxCubpremiExtendedMapper.toDAC returns.
        // copyFieldsFromDtoToDac instead edits the DAC's existing nested object in place.
        gpxDACCubpremidett2022.setCubpremi( gpxCubpremiExtendedMapper.toDAC( dto.getCubpremi() ) );
        gpxDACCubpremidett2022.setCfs613( dto.getCfs613() );
        gpxDACCubpremidett2022.setCod614( dto.getCod614() );
        gpxDACCubpremidett2022.setImp615( dto.getImp615() );
        gpxDACCubpremidett2022.setImp616( dto.getImp616() );
        gpxDACCubpremidett2022.setImp617( dto.getImp617() );
        gpxDACCubpremidett2022.setImp618( dto.getImp618() );
        gpxDACCubpremidett2022.setImp619( dto.getImp619() );
        gpxDACCubpremidett2022.setImp620( dto.getImp620() );

        // resolveCountUpd comes after countUpd has been copied from the DTO, so whatever it writes
        // is what the returned DAC keeps.
        cdtMapper.resolveCountUpd( dto ,gpxDACCubpremidett2022 );

        return gpxDACCubpremidett2022;
    }

    /**
     * The DAC batch forms mirror the DTO ones but make no loadUserLogCache call. Length, order and
     * null elements are kept, and each element goes through toDAC.
     */
    @Override
    public GpxDACCubpremidett2022[] toDAC(GpxDTOCubpremidettComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2022[] gpxDACCubpremidett2022Tmp = new GpxDACCubpremidett2022[ dtos.length ];
        int i = 0;
        for ( GpxDTOCubpremidettComplete gpxDTOCubpremidettComplete : dtos ) {
            gpxDACCubpremidett2022Tmp[i] = toDAC( gpxDTOCubpremidettComplete );
            i++;
        }

        return gpxDACCubpremidett2022Tmp;
    }

    @Override
    public List<GpxDACCubpremidett2022> toDAC(List<GpxDTOCubpremidettComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2022> list = new ArrayList<GpxDACCubpremidett2022>( dtos.size() );
        for ( GpxDTOCubpremidettComplete gpxDTOCubpremidettComplete : dtos ) {
            list.add( toDAC( gpxDTOCubpremidettComplete ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubpremidett2022> toDACList(GpxDTOCubpremidettComplete[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubpremidett2022> list = new ArrayList<GpxDACCubpremidett2022>( dtos.length );
        for ( GpxDTOCubpremidettComplete gpxDTOCubpremidettComplete : dtos ) {
            list.add( toDAC( gpxDTOCubpremidettComplete ) );
        }

        return list;
    }

    @Override
    public GpxDACCubpremidett2022[] toDACArray(List<GpxDTOCubpremidettComplete> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubpremidett2022[] gpxDACCubpremidett2022Tmp = new GpxDACCubpremidett2022[ dtos.size() ];
        int i = 0;
        for ( GpxDTOCubpremidettComplete gpxDTOCubpremidettComplete : dtos ) {
            gpxDACCubpremidett2022Tmp[i] = toDAC( gpxDTOCubpremidettComplete );
            i++;
        }

        return gpxDACCubpremidett2022Tmp;
    }

    /**
     * Writes the DTO onto a DAC supplied by the caller and returns that same DAC. Unlike toDAC, no
     * lookup is done for the top-level object. A null DTO returns null and leaves the DAC
     * untouched.
     */
    @Override
    public GpxDACCubpremidett2022 copyFieldsFromDtoToDac(GpxDTOCubpremidettComplete dto, GpxDACCubpremidett2022 dac) throws WebException {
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
        // The nested cubpremi keeps its identity when the DAC already has one: its fields are
        // overwritten in place. Example: if the DTO holds cubpremi X and the DAC's cubpremi is
        // null, a GpxDACCubpremi2022 is first obtained with lookup(X, GpxDACCubpremi2022.class)
        // and X's fields are then copied into it.
        if ( dto.getCubpremi() != null ) {
            if ( dac.getCubpremi() == null ) {
                dac.setCubpremi( (GpxDACCubpremi2022) cdtMapper.lookup( dto.getCubpremi(), GpxDACCubpremi2022.class ) );
            }
            gpxCubpremiExtendedMapper.copyFieldsFromDtoToDac( dto.getCubpremi(),dac.getCubpremi() );
        }
        else {
            // A null cubpremi in the DTO clears the DAC's reference instead of leaving the old
            // nested object in place.
            dac.setCubpremi( null );
        }
        dac.setCfs613( dto.getCfs613() );
        dac.setCod614( dto.getCod614() );
        dac.setImp615( dto.getImp615() );
        dac.setImp616( dto.getImp616() );
        dac.setImp617( dto.getImp617() );
        dac.setImp618( dto.getImp618() );
        dac.setImp619( dto.getImp619() );
        dac.setImp620( dto.getImp620() );

        // As in toDAC, resolveCountUpd runs after the countUpd copy, so its result stands.
        cdtMapper.resolveCountUpd( dto,dac );

        return dac;
    }
}
