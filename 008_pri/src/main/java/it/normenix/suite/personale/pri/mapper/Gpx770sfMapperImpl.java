/*
 * Converts SF rows between GpxDAC770sf and GpxDTO770sf, singly or as arrays and lists, in both
 * directions. Two references travel as key-only objects in the DTO: the return header (cu770) and
 * the intermediary (dac770interm). They are resolved back to GpxDACCu770 and GpxDAC770interm on
 * the way in. Unlike the plain record mappers, toDAC asks cdtMapper.lookup for its target instead
 * of constructing one. Both toDAC and copyFieldsFromDtoToDac pass that target through
 * resolveFakeProxy before copying. Collection methods only loop and delegate, and the DTO-bound
 * ones load the user-log cache before their loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTO770sf;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDAC770sf;
import it.saga.pubblici.personale.dac.GpxDACCu770;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDAC770sf and GpxDTO770sf: a row of the SF part of a 770 return up to 2021; its return and intermediary as references, user logs through CdtMapper; the intermediaries that a header carries are saved through their own mapper. */
public class Gpx770sfMapperImpl extends Gpx770sfMapper {

    /**
     * The two helper mappers are fetched once when this mapper is built, and every single-item
     * conversion uses them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for null input. Otherwise it either hands back what resolveProxy provides or
     * copies the record into the new DTO.
     */
    @Override
    public GpxDTO770sf toDTO(GpxDAC770sf dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTO770sf gpxDTO770sf = new GpxDTO770sf();

        // The result of resolveProxy is cast to GpxDTO770sf. A non-null result replaces the whole
        // mapping below, so the fresh DTO is then discarded.
        GpxDTO770sf target = (GpxDTO770sf) cdtMapper.resolveProxy( gpxDTO770sf, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTO770sf.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTO770sf.setCRUD( dac.getCRUD() );
        gpxDTO770sf.setPkid( dac.getPkid() );
        gpxDTO770sf.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs. In the bulk paths, loadUserLogCache
        // has already been called before these conversions.
        gpxDTO770sf.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTO770sf.setDataUpd( dac.getDataUpd() );
        gpxDTO770sf.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTO770sf.setCountUpd( dac.getCountUpd() );
        // Header and intermediary are reduced to key-only DTOs; the rows they point to are not
        // mapped here.
        gpxDTO770sf.setCu770( CdtMapper.toCdtDTOPkLite( dac.getCu770() ) );
        gpxDTO770sf.setCodRigo( dac.getCodRigo() );
        gpxDTO770sf.setDac770interm( CdtMapper.toCdtDTOPkLite( dac.getDac770interm() ) );
        // From here on, the code (cod), description (des), date (dta) and fiscal code (cfs) fields
        // are copied one to one under matching names. Their numbers jump from 011 to 020, and the
        // mapping keeps exactly that set of columns.
        gpxDTO770sf.setCfs001( dac.getCfs001() );
        gpxDTO770sf.setDes002( dac.getDes002() );
        gpxDTO770sf.setDes003( dac.getDes003() );
        gpxDTO770sf.setCod004( dac.getCod004() );
        gpxDTO770sf.setDta005( dac.getDta005() );
        gpxDTO770sf.setDes006( dac.getDes006() );
        gpxDTO770sf.setCod007( dac.getCod007() );
        gpxDTO770sf.setDes008( dac.getDes008() );
        gpxDTO770sf.setCod009( dac.getCod009() );
        gpxDTO770sf.setDes010( dac.getDes010() );
        gpxDTO770sf.setCod011( dac.getCod011() );
        gpxDTO770sf.setCfs020( dac.getCfs020() );
        gpxDTO770sf.setDes021( dac.getDes021() );
        gpxDTO770sf.setDes022( dac.getDes022() );
        gpxDTO770sf.setCod023( dac.getCod023() );
        gpxDTO770sf.setDta024( dac.getDta024() );
        gpxDTO770sf.setDes025( dac.getDes025() );
        gpxDTO770sf.setCod026( dac.getCod026() );
        gpxDTO770sf.setDes027( dac.getDes027() );
        gpxDTO770sf.setCod028( dac.getCod028() );
        gpxDTO770sf.setDes029( dac.getDes029() );
        gpxDTO770sf.setCod030( dac.getCod030() );

        // Runs once all fields, including both references, are set, so it sees the complete DTO.
        CdtMapper.resolveToString( gpxDTO770sf, dac );

        return gpxDTO770sf;
    }

    /**
     * Same length and order as the input, with a null record giving a null slot. For example, a
     * record array of length 4 gives a DTO array of length 4. The cache is loaded from all four
     * records before index 0 is filled.
     */
    @Override
    public GpxDTO770sf[] toDTO(GpxDAC770sf[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTO770sf[] gpxDTO770sfTmp = new GpxDTO770sf[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTO770sfTmp, dacs );

        int i = 0;
        for ( GpxDAC770sf gpxDAC770sf : dacs ) {
            gpxDTO770sfTmp[i] = toDTO( gpxDAC770sf );
            i++;
        }

        return gpxDTO770sfTmp;
    }

    /**
     * List form: cache once, then one toDTO per element, added in order.
     */
    @Override
    public List<GpxDTO770sf> toDTO(List<GpxDAC770sf> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTO770sf> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDAC770sf gpxDAC770sf : dacs ) {
            list.add( toDTO( gpxDAC770sf ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the cache loaded before the loop.
     */
    @Override
    public List<GpxDTO770sf> toDTOList(GpxDAC770sf[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTO770sf> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDAC770sf gpxDAC770sf : dacs ) {
            list.add( toDTO( gpxDAC770sf ) );
        }

        return list;
    }

    /**
     * List in, array out: each slot is filled by a running index as the list is walked.
     */
    @Override
    public GpxDTO770sf[] toDTOArray(List<GpxDAC770sf> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTO770sf[] gpxDTO770sfTmp = new GpxDTO770sf[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTO770sfTmp, dacs );

        int i = 0;
        for ( GpxDAC770sf gpxDAC770sf : dacs ) {
            gpxDTO770sfTmp[i] = toDTO( gpxDAC770sf );
            i++;
        }

        return gpxDTO770sfTmp;
    }

    /**
     * Null DTO gives null. The target record comes from cdtMapper.lookup for this DTO and class
     * rather than from a constructor. It then goes through resolveFakeProxy, and only then are the
     * fields written. Each field is set from the DTO, so every value the looked-up record already
     * held is replaced.
     */
    @Override
    public GpxDAC770sf toDAC(GpxDTO770sf dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The lookup must happen first, because every later step writes into the instance it
        // returns.
        GpxDAC770sf gpxDAC770sf = cdtMapper.lookup( dto, GpxDAC770sf.class );

        // Called before the copies, so the field values below are applied after whatever this call
        // does to the record.
        cdtMapper.resolveFakeProxy( dto, gpxDAC770sf );

        gpxDAC770sf.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDAC770sf.setPkid( dto.getPkid() );
        gpxDAC770sf.setCRUD( dto.getCRUD() );
        gpxDAC770sf.setDataIns( dto.getDataIns() );
        gpxDAC770sf.setDataUpd( dto.getDataUpd() );
        // User ids are resolved back to Long, and the two references are resolved to their record
        // classes from the key-only DTOs.
        gpxDAC770sf.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDAC770sf.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDAC770sf.setCountUpd( dto.getCountUpd() );
        gpxDAC770sf.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        gpxDAC770sf.setCodRigo( dto.getCodRigo() );
        gpxDAC770sf.setDac770interm( cdtMapper.resolve( dto.getDac770interm(), GpxDAC770interm.class ) );
        gpxDAC770sf.setCfs001( dto.getCfs001() );
        gpxDAC770sf.setDes002( dto.getDes002() );
        gpxDAC770sf.setDes003( dto.getDes003() );
        gpxDAC770sf.setCod004( dto.getCod004() );
        gpxDAC770sf.setDta005( dto.getDta005() );
        gpxDAC770sf.setDes006( dto.getDes006() );
        gpxDAC770sf.setCod007( dto.getCod007() );
        gpxDAC770sf.setDes008( dto.getDes008() );
        gpxDAC770sf.setCod009( dto.getCod009() );
        gpxDAC770sf.setDes010( dto.getDes010() );
        gpxDAC770sf.setCod011( dto.getCod011() );
        gpxDAC770sf.setCfs020( dto.getCfs020() );
        gpxDAC770sf.setDes021( dto.getDes021() );
        gpxDAC770sf.setDes022( dto.getDes022() );
        gpxDAC770sf.setCod023( dto.getCod023() );
        gpxDAC770sf.setDta024( dto.getDta024() );
        gpxDAC770sf.setDes025( dto.getDes025() );
        gpxDAC770sf.setCod026( dto.getCod026() );
        gpxDAC770sf.setDes027( dto.getDes027() );
        gpxDAC770sf.setCod028( dto.getCod028() );
        gpxDAC770sf.setDes029( dto.getDes029() );
        gpxDAC770sf.setCod030( dto.getCod030() );

        // Comes after every setter, including the direct countUpd copy.
        CdtMapper.resolveCountUpd( dto, gpxDAC770sf );

        return gpxDAC770sf;
    }

    /**
     * Each DTO is converted with toDAC in order, so each element goes through the lookup; a null
     * DTO becomes a null slot. No user-log cache is loaded in this direction.
     */
    @Override
    public GpxDAC770sf[] toDAC(GpxDTO770sf[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDAC770sf[] gpxDAC770sfTmp = new GpxDAC770sf[dtos.length];

        int i = 0;
        for ( GpxDTO770sf gpxDTO770sf : dtos ) {
            gpxDAC770sfTmp[i] = toDAC( gpxDTO770sf );
            i++;
        }

        return gpxDAC770sfTmp;
    }

    /**
     * List form of the above, one toDAC per element.
     */
    @Override
    public List<GpxDAC770sf> toDAC(List<GpxDTO770sf> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDAC770sf> list = new ArrayList<>( dtos.size() );
        for ( GpxDTO770sf gpxDTO770sf : dtos ) {
            list.add( toDAC( gpxDTO770sf ) );
        }

        return list;
    }

    /**
     * An array of DTOs becomes a list of records.
     */
    @Override
    public List<GpxDAC770sf> toDACList(GpxDTO770sf[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDAC770sf> list = new ArrayList<>( dtos.length );
        for ( GpxDTO770sf gpxDTO770sf : dtos ) {
            list.add( toDAC( gpxDTO770sf ) );
        }

        return list;
    }

    /**
     * A list of DTOs becomes an array of the same size, filled in list order.
     */
    @Override
    public GpxDAC770sf[] toDACArray(List<GpxDTO770sf> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDAC770sf[] gpxDAC770sfTmp = new GpxDAC770sf[dtos.size()];

        int i = 0;
        for ( GpxDTO770sf gpxDTO770sf : dtos ) {
            gpxDAC770sfTmp[i] = toDAC( gpxDTO770sf );
            i++;
        }

        return gpxDAC770sfTmp;
    }

    /**
     * A null DTO returns null and leaves dac unchanged. Otherwise dac must not be null. The method
     * repeats toDAC step for step on the caller's record, minus the lookup: first
     * resolveFakeProxy, then all field copies, then resolveCountUpd. It returns the same instance.
     */
    @Override
    public GpxDAC770sf copyFieldsFromDtoToDac(GpxDTO770sf dto, GpxDAC770sf dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Kept ahead of the copies, as in toDAC, so both ways of filling a record follow the same
        // order.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // Both references are resolved to records with the same target classes as in toDAC.
        dac.setCu770( cdtMapper.resolve( dto.getCu770(), GpxDACCu770.class ) );
        dac.setCodRigo( dto.getCodRigo() );
        dac.setDac770interm( cdtMapper.resolve( dto.getDac770interm(), GpxDAC770interm.class ) );
        dac.setCfs001( dto.getCfs001() );
        dac.setDes002( dto.getDes002() );
        dac.setDes003( dto.getDes003() );
        dac.setCod004( dto.getCod004() );
        dac.setDta005( dto.getDta005() );
        dac.setDes006( dto.getDes006() );
        dac.setCod007( dto.getCod007() );
        dac.setDes008( dto.getDes008() );
        dac.setCod009( dto.getCod009() );
        dac.setDes010( dto.getDes010() );
        dac.setCod011( dto.getCod011() );
        dac.setCfs020( dto.getCfs020() );
        dac.setDes021( dto.getDes021() );
        dac.setDes022( dto.getDes022() );
        dac.setCod023( dto.getCod023() );
        dac.setDta024( dto.getDta024() );
        dac.setDes025( dto.getDes025() );
        dac.setCod026( dto.getCod026() );
        dac.setDes027( dto.getDes027() );
        dac.setCod028( dto.getCod028() );
        dac.setDes029( dto.getDes029() );
        dac.setCod030( dto.getCod030() );

        // Final step, after all fields have been copied onto dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
