/*
 * Converts ApeDACDotter entities to ApeDTODotter transfer objects and back, one at a time or as
 * arrays and lists. Plain fields are copied directly, while audit users, references, proxies and
 * messages are handed to CdtMapper and MsgMessagesMapper. Every collection method sizes its result
 * to the input and fills it in order through the single-element toDTO or toDAC, so all per-record
 * rules live in those two methods. Only the entity-to-DTO batches call loadUserLogCache before
 * their loop. copyFieldsFromDtoToDac repeats the toDAC copy onto a DAC the caller supplies,
 * instead of one obtained by lookup.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTODotter;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDotter;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeDotterMapperImpl extends ApeDotterMapper {

    /**
     * Both helper mappers are obtained from MapStruct's Mappers factory when this mapper is
     * constructed, and every conversion method below shares these same two instances.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * A null DAC gives null. The new, empty DTO is first passed to resolveProxy together with the
     * DAC. If that call returns a non-null object, it is returned as is, and none of the copies
     * below run, not even resolveToString.
     */
    @Override
    public ApeDTODotter toDTO(ApeDACDotter dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTODotter apeDTODotter = new ApeDTODotter();

        final ApeDTODotter target = cdtMapper.resolveProxy(apeDTODotter, dac);
        if (target != null) {
            return target;
        }

        apeDTODotter.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTODotter.setCRUD( dac.getCRUD() );
        apeDTODotter.setPkid( dac.getPkid() );
        apeDTODotter.setDataIns( dac.getDataIns() );
        // Insert and update users go through the instance method toCdtDTOUserLog. The contri and
        // conces references use the static toCdtDTOPkLite, and toDAC later turns them back with
        // resolve and the matching entity class.
        apeDTODotter.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTODotter.setDataUpd( dac.getDataUpd() );
        apeDTODotter.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTODotter.setCountUpd( dac.getCountUpd() );
        apeDTODotter.setContri( CdtMapper.toCdtDTOPkLite( dac.getContri() ) );
        apeDTODotter.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        apeDTODotter.setDttipo( dac.getDttipo() );
        apeDTODotter.setDtunmi( dac.getDtunmi() );
        apeDTODotter.setDtval( dac.getDtval() );
        apeDTODotter.setAreaced( dac.getAreaced() );
        apeDTODotter.setTarmon( dac.getTarmon() );
        apeDTODotter.setImpmon( dac.getImpmon() );
        apeDTODotter.setDtnote( dac.getDtnote() );
        apeDTODotter.setNumeroRiga( dac.getNumeroRiga() );

        // Runs only after every field has been set, so it receives the fully populated DTO
        // together with its source DAC.
        CdtMapper.resolveToString(apeDTODotter, dac);

        return apeDTODotter;
    }

    /**
     * A null array gives null and an empty one gives an empty array. Positions are kept: for three
     * DACs with the second one null, the result has length 3 with null at index 1, because toDTO
     * maps a null element to null.
     */
    @Override
    public ApeDTODotter[] toDTO(ApeDACDotter[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTODotter[] apeDTODotterTmp = new ApeDTODotter[ dacs.length ];
        // Receives the whole batch once, while the destination still holds only nulls, so it
        // always runs before the first per-element toDTO call.
        cdtMapper.loadUserLogCache(apeDTODotterTmp, dacs);

        // i advances together with the for-each, so each result lands at the same index as its
        // source.
        int i = 0;
        for ( ApeDACDotter apeDACDotter : dacs ) {
            apeDTODotterTmp[i] = toDTO( apeDACDotter );
            i++;
        }

        return apeDTODotterTmp;
    }

    /**
     * List form of the same steps: the ArrayList is presized to the source size, then each
     * converted element is appended in iteration order.
     */
    @Override
    public List<ApeDTODotter> toDTO(List<ApeDACDotter> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTODotter> list = new ArrayList<ApeDTODotter>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACDotter apeDACDotter : dacs ) {
            list.add( toDTO( apeDACDotter ) );
        }

        return list;
    }

    /**
     * Array-to-list variant; only the container types differ from the methods above.
     */
    @Override
    public List<ApeDTODotter> toDTOList(ApeDACDotter[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTODotter> list = new ArrayList<ApeDTODotter>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACDotter apeDACDotter : dacs ) {
            list.add( toDTO( apeDACDotter ) );
        }

        return list;
    }

    /**
     * List-to-array variant; slots are filled in the list's iteration order.
     */
    @Override
    public ApeDTODotter[] toDTOArray(List<ApeDACDotter> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTODotter[] apeDTODotterTmp = new ApeDTODotter[ dacs.size() ];
        cdtMapper.loadUserLogCache(apeDTODotterTmp, dacs);

        int i = 0;
        for ( ApeDACDotter apeDACDotter : dacs ) {
            apeDTODotterTmp[i] = toDTO( apeDACDotter );
            i++;
        }

        return apeDTODotterTmp;
    }

    /**
     * A null DTO gives null. The DAC instance comes from cdtMapper.lookup rather than a
     * constructor, and the setters follow with no check, so lookup must return an object for any
     * non-null DTO.
     */
    @Override
    public ApeDACDotter toDAC(ApeDTODotter dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACDotter apeDACDotter = cdtMapper.lookup(dto, ApeDACDotter.class);
        // Runs before any field is overwritten, so it sees the looked-up DAC exactly as lookup
        // returned it.
        cdtMapper.resolveFakeProxy(dto, apeDACDotter);

        apeDACDotter.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACDotter.setPkid( dto.getPkid() );
        apeDACDotter.setCRUD( dto.getCRUD() );
        apeDACDotter.setDataIns( dto.getDataIns() );
        apeDACDotter.setDataUpd( dto.getDataUpd() );
        // DTO user-log values are resolved back to Long. The contri and conces casts hold only if
        // resolve returns the requested class or null.
        apeDACDotter.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACDotter.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACDotter.setCountUpd( dto.getCountUpd() );
        apeDACDotter.setContri( (ApeDACContri) cdtMapper.resolve( dto.getContri(), ApeDACContri.class ) );
        apeDACDotter.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACDotter.setDttipo( dto.getDttipo() );
        apeDACDotter.setDtunmi( dto.getDtunmi() );
        apeDACDotter.setDtval( dto.getDtval() );
        apeDACDotter.setAreaced( dto.getAreaced() );
        apeDACDotter.setTarmon( dto.getTarmon() );
        apeDACDotter.setImpmon( dto.getImpmon() );
        apeDACDotter.setDtnote( dto.getDtnote() );
        apeDACDotter.setNumeroRiga( dto.getNumeroRiga() );

        // Runs after the plain countUpd copy, so any countUpd value it writes on the DAC replaces
        // that copy.
        CdtMapper.resolveCountUpd(dto, apeDACDotter);

        return apeDACDotter;
    }

    /**
     * The DAC-bound batches follow the same null and index rules as the DTO-bound ones but skip
     * loadUserLogCache, and each element gets its own lookup inside toDAC.
     */
    @Override
    public ApeDACDotter[] toDAC(ApeDTODotter[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACDotter[] apeDACDotterTmp = new ApeDACDotter[ dtos.length ];
        int i = 0;
        for ( ApeDTODotter apeDTODotter : dtos ) {
            apeDACDotterTmp[i] = toDAC( apeDTODotter );
            i++;
        }

        return apeDACDotterTmp;
    }

    @Override
    public List<ApeDACDotter> toDAC(List<ApeDTODotter> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACDotter> list = new ArrayList<ApeDACDotter>( dtos.size() );
        for ( ApeDTODotter apeDTODotter : dtos ) {
            list.add( toDAC( apeDTODotter ) );
        }

        return list;
    }

    @Override
    public List<ApeDACDotter> toDACList(ApeDTODotter[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACDotter> list = new ArrayList<ApeDACDotter>( dtos.length );
        for ( ApeDTODotter apeDTODotter : dtos ) {
            list.add( toDAC( apeDTODotter ) );
        }

        return list;
    }

    @Override
    public ApeDACDotter[] toDACArray(List<ApeDTODotter> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACDotter[] apeDACDotterTmp = new ApeDACDotter[ dtos.size() ];
        int i = 0;
        for ( ApeDTODotter apeDTODotter : dtos ) {
            apeDACDotterTmp[i] = toDAC( apeDTODotter );
            i++;
        }

        return apeDACDotterTmp;
    }

    /**
     * Copies the same fields as toDAC onto the given dac and returns that same object, so the
     * caller's instance is updated in place. A null dto returns null, not dac, and leaves dac
     * untouched. A non-null dto needs a non-null dac, because the setters dereference it directly.
     */
    @Override
    public ApeDACDotter copyFieldsFromDtoToDac(ApeDTODotter dto, ApeDACDotter dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setContri( (ApeDACContri) cdtMapper.resolve( dto.getContri(), ApeDACContri.class ) );
        dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setDttipo( dto.getDttipo() );
        dac.setDtunmi( dto.getDtunmi() );
        dac.setDtval( dto.getDtval() );
        dac.setAreaced( dto.getAreaced() );
        dac.setTarmon( dto.getTarmon() );
        dac.setImpmon( dto.getImpmon() );
        dac.setDtnote( dto.getDtnote() );
        dac.setNumeroRiga( dto.getNumeroRiga() );

        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
