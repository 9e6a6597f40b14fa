/*
 * Converts Totimp records between the persistence class ApeDACTotimp and the web class
 * ApeDTOTotimp, for single objects, arrays and lists. The single-object toDTO and toDAC do the
 * real work field by field. Every array and list variant returns null for null input. Otherwise it
 * allocates a container of the same size and fills it by calling the single-object method on each
 * element in order. The DAC-to-DTO bulk variants first pass the still-empty container and the
 * source to cdtMapper.loadUserLogCache, and the DTO-to-DAC bulk variants skip that step.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract ApeTotimpMapper; each public method overrides a declared
 * mapping and passes on any WebException raised by the helper mappers.
 */
public class ApeTotimpMapperImpl extends ApeTotimpMapper {

    /**
     * Used for proxy handling, user-log conversion, lookup and reference resolution; the class
     * also calls several static CdtMapper methods directly.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message containers in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a DTO from one DAC; a null dac yields null.
     */
    @Override
    public ApeDTOTotimp toDTO(ApeDACTotimp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOTotimp apeDTOTotimp = new ApeDTOTotimp();

        // resolveProxy gets the new empty DTO and the source; if it returns a non-null object,
        // that object is returned as is and none of the fields below are copied.
        ApeDTOTotimp target = (ApeDTOTotimp) cdtMapper.resolveProxy( apeDTOTotimp, dac );
        if ( target != null ) {
            return target;
        }

        apeDTOTotimp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOTotimp.setCRUD( dac.getCRUD() );
        apeDTOTotimp.setPkid( dac.getPkid() );
        apeDTOTotimp.setDataIns( dac.getDataIns() );
        // Insert and update user ids become user-log DTOs through the instance method, while
        // conces and pratica below are reduced by the static toCdtDTOPkLite.
        apeDTOTotimp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOTotimp.setDataUpd( dac.getDataUpd() );
        apeDTOTotimp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOTotimp.setCountUpd( dac.getCountUpd() );
        apeDTOTotimp.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
        apeDTOTotimp.setPratica( CdtMapper.toCdtDTOPkLite( dac.getPratica() ) );
        apeDTOTotimp.setTotur1( dac.getTotur1() );
        apeDTOTotimp.setTotur2( dac.getTotur2() );
        apeDTOTotimp.setTotur3( dac.getTotur3() );
        apeDTOTotimp.setTotur4( dac.getTotur4() );
        apeDTOTotimp.setTotur5( dac.getTotur5() );
        apeDTOTotimp.setTotur6( dac.getTotur6() );
        apeDTOTotimp.setTotur7( dac.getTotur7() );
        apeDTOTotimp.setTotur8( dac.getTotur8() );
        apeDTOTotimp.setTotur9( dac.getTotur9() );
        apeDTOTotimp.setTotur10( dac.getTotur10() );
        apeDTOTotimp.setTotur11( dac.getTotur11() );
        apeDTOTotimp.setTotur12( dac.getTotur12() );
        apeDTOTotimp.setToturb( dac.getToturb() );
        apeDTOTotimp.setTotcos( dac.getTotcos() );
        apeDTOTotimp.setImptot( dac.getImptot() );
        apeDTOTotimp.setCoefurb( dac.getCoefurb() );
        apeDTOTotimp.setCoefcost( dac.getCoefcost() );
        apeDTOTotimp.setTotmon( dac.getTotmon() );
        apeDTOTotimp.setDaintr( dac.getDaintr() );
        apeDTOTotimp.setTotursan( dac.getTotursan() );
        apeDTOTotimp.setTotcosan( dac.getTotcosan() );
        apeDTOTotimp.setTotminsan( dac.getTotminsan() );
        apeDTOTotimp.setTotalePagDocPerConguaglio( dac.getTotalePagDocPerConguaglio() );

        // Runs only after every field is set, so resolveToString receives the fully populated DTO
        // along with its source DAC.
        CdtMapper.resolveToString( apeDTOTotimp, dac );

        return apeDTOTotimp;
    }

    /**
     * Array form: the output has dacs.length slots and slot k comes from dacs[k]. An empty array
     * gives an empty array, and a null element gives a null slot because the single toDTO returns
     * null for it.
     */
    @Override
    public ApeDTOTotimp[] toDTO(ApeDACTotimp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOTotimp[] apeDTOTotimpTmp = new ApeDTOTotimp[dacs.length];
        // Called once, before any element is converted, with the still-empty target array and all
        // the source records.
        cdtMapper.loadUserLogCache( apeDTOTotimpTmp, dacs );

        int i = 0;
        for ( ApeDACTotimp apeDACTotimp : dacs ) {
            apeDTOTotimpTmp[i] = toDTO( apeDACTotimp );
            i++;
        }

        return apeDTOTotimpTmp;
    }

    /**
     * List form: same pattern, with capacity presized to dacs.size() and elements appended in
     * iteration order.
     */
    @Override
    public List<ApeDTOTotimp> toDTO(List<ApeDACTotimp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOTotimp> list = new ArrayList<ApeDTOTotimp>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACTotimp apeDACTotimp : dacs ) {
            list.add( toDTO( apeDACTotimp ) );
        }

        return list;
    }

    /**
     * Array-to-list variant; the list starts empty with capacity dacs.length, so loadUserLogCache
     * receives an empty list.
     */
    @Override
    public List<ApeDTOTotimp> toDTOList(ApeDACTotimp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOTotimp> list = new ArrayList<ApeDTOTotimp>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( ApeDACTotimp apeDACTotimp : dacs ) {
            list.add( toDTO( apeDACTotimp ) );
        }

        return list;
    }

    /**
     * List-to-array variant; the counter i keeps the output order equal to the list's iteration
     * order.
     */
    @Override
    public ApeDTOTotimp[] toDTOArray(List<ApeDACTotimp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOTotimp[] apeDTOTotimpTmp = new ApeDTOTotimp[dacs.size()];
        cdtMapper.loadUserLogCache( apeDTOTotimpTmp, dacs );

        int i = 0;
        for ( ApeDACTotimp apeDACTotimp : dacs ) {
            apeDTOTotimpTmp[i] = toDTO( apeDACTotimp );
            i++;
        }

        return apeDTOTotimpTmp;
    }

    /**
     * Builds a DAC from one DTO; a null dto yields null. The target is not created here but
     * obtained from cdtMapper.lookup for the DTO and the DAC class, and every mapped field is then
     * overwritten.
     */
    @Override
    public ApeDACTotimp toDAC(ApeDTOTotimp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACTotimp apeDACTotimp = (ApeDACTotimp) cdtMapper.lookup( dto, ApeDACTotimp.class );
        // Runs before any field is copied, so the explicit setters below take precedence for every
        // field they set.
        cdtMapper.resolveFakeProxy( dto, apeDACTotimp );

        apeDACTotimp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACTotimp.setPkid( dto.getPkid() );
        apeDACTotimp.setCRUD( dto.getCRUD() );
        apeDACTotimp.setDataIns( dto.getDataIns() );
        apeDACTotimp.setDataUpd( dto.getDataUpd() );
        // User ids come back as Long because resolve is asked for Long.class and its result is
        // cast; conces and pratica are resolved the same way to their DAC classes.
        apeDACTotimp.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACTotimp.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACTotimp.setCountUpd( dto.getCountUpd() );
        apeDACTotimp.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        apeDACTotimp.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        apeDACTotimp.setTotur1( dto.getTotur1() );
        apeDACTotimp.setTotur2( dto.getTotur2() );
        apeDACTotimp.setTotur3( dto.getTotur3() );
        apeDACTotimp.setTotur4( dto.getTotur4() );
        apeDACTotimp.setTotur5( dto.getTotur5() );
        apeDACTotimp.setTotur6( dto.getTotur6() );
        apeDACTotimp.setTotur7( dto.getTotur7() );
        apeDACTotimp.setTotur8( dto.getTotur8() );
        apeDACTotimp.setTotur9( dto.getTotur9() );
        apeDACTotimp.setTotur10( dto.getTotur10() );
        apeDACTotimp.setTotur11( dto.getTotur11() );
        apeDACTotimp.setTotur12( dto.getTotur12() );
        apeDACTotimp.setToturb( dto.getToturb() );
        apeDACTotimp.setTotcos( dto.getTotcos() );
        apeDACTotimp.setImptot( dto.getImptot() );
        apeDACTotimp.setCoefurb( dto.getCoefurb() );
        apeDACTotimp.setCoefcost( dto.getCoefcost() );
        apeDACTotimp.setTotmon( dto.getTotmon() );
        apeDACTotimp.setDaintr( dto.getDaintr() );
        apeDACTotimp.setTotursan( dto.getTotursan() );
        apeDACTotimp.setTotcosan( dto.getTotcosan() );
        apeDACTotimp.setTotminsan( dto.getTotminsan() );
        apeDACTotimp.setTotalePagDocPerConguaglio( dto.getTotalePagDocPerConguaglio() );

        // Called last, after countUpd has already been copied from dto.
        CdtMapper.resolveCountUpd( dto, apeDACTotimp );

        return apeDACTotimp;
    }

    /**
     * Array form of toDAC: same index-by-index pattern as the DTO arrays, but with no user-log
     * cache step.
     */
    @Override
    public ApeDACTotimp[] toDAC(ApeDTOTotimp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACTotimp[] apeDACTotimpTmp = new ApeDACTotimp[dtos.length];

        int i = 0;
        for ( ApeDTOTotimp apeDTOTotimp : dtos ) {
            apeDACTotimpTmp[i] = toDAC( apeDTOTotimp );
            i++;
        }

        return apeDACTotimpTmp;
    }

    /**
     * List form; each DTO goes through the single toDAC in iteration order.
     */
    @Override
    public List<ApeDACTotimp> toDAC(List<ApeDTOTotimp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACTotimp> list = new ArrayList<ApeDACTotimp>( dtos.size() );
        for ( ApeDTOTotimp apeDTOTotimp : dtos ) {
            list.add( toDAC( apeDTOTotimp ) );
        }

        return list;
    }

    @Override
    public List<ApeDACTotimp> toDACList(ApeDTOTotimp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACTotimp> list = new ArrayList<ApeDACTotimp>( dtos.length );
        for ( ApeDTOTotimp apeDTOTotimp : dtos ) {
            list.add( toDAC( apeDTOTotimp ) );
        }

        return list;
    }

    /**
     * List-to-array variant; the array size is fixed at dtos.size() before the loop.
     */
    @Override
    public ApeDACTotimp[] toDACArray(List<ApeDTOTotimp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACTotimp[] apeDACTotimpTmp = new ApeDACTotimp[dtos.size()];

        int i = 0;
        for ( ApeDTOTotimp apeDTOTotimp : dtos ) {
            apeDACTotimpTmp[i] = toDAC( apeDTOTotimp );
            i++;
        }

        return apeDACTotimpTmp;
    }

    /**
     * Fills a DAC supplied by the caller instead of one from lookup, with the same fields in the
     * same order as toDAC, and returns that same instance. A null dto returns null and leaves dac
     * untouched.
     */
    @Override
    public ApeDACTotimp copyFieldsFromDtoToDac(ApeDTOTotimp dto, ApeDACTotimp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( (Long) cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( (Long) cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setPratica( (PraDACPratiche) cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setTotur1( dto.getTotur1() );
        dac.setTotur2( dto.getTotur2() );
        dac.setTotur3( dto.getTotur3() );
        dac.setTotur4( dto.getTotur4() );
        dac.setTotur5( dto.getTotur5() );
        dac.setTotur6( dto.getTotur6() );
        dac.setTotur7( dto.getTotur7() );
        dac.setTotur8( dto.getTotur8() );
        dac.setTotur9( dto.getTotur9() );
        dac.setTotur10( dto.getTotur10() );
        dac.setTotur11( dto.getTotur11() );
        dac.setTotur12( dto.getTotur12() );
        dac.setToturb( dto.getToturb() );
        dac.setTotcos( dto.getTotcos() );
        dac.setImptot( dto.getImptot() );
        dac.setCoefurb( dto.getCoefurb() );
        dac.setCoefcost( dto.getCoefcost() );
        dac.setTotmon( dto.getTotmon() );
        dac.setDaintr( dto.getDaintr() );
        dac.setTotursan( dto.getTotursan() );
        dac.setTotcosan( dto.getTotcosan() );
        dac.setTotminsan( dto.getTotminsan() );
        dac.setTotalePagDocPerConguaglio( dto.getTotalePagDocPerConguaglio() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
