/*
 * Converts between ApeDACTabratAggGg and ApeDTOTabratAggGg in both directions, field by field, for
 * single objects, arrays and lists. Each collection method sizes its result from the input and
 * passes every element to the single-object method, so input order is kept and a null element
 * becomes a null slot. Toward the DTO, audit users and related tabrat references go through
 * CdtMapper and messages through MsgMessagesMapper. Toward the DAC, the same values are resolved
 * back into Long ids and DAC objects. Both helper mappers are fetched once per instance and shared
 * by every method.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAggGg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeTabratAggGgMapperImpl extends ApeTabratAggGgMapper {

    /**
     * Obtained from Mappers.getMapper rather than injected; it supplies proxy resolution, user-log
     * and reference conversion, and the lookup of target DAC objects.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public ApeDTOTabratAggGg toDTO(ApeDACTabratAggGg dac) throws WebException {
        // A null input yields null rather than an empty DTO, which is how the collection methods
        // keep null entries as null slots.
        if ( dac == null ) {
            return null;
        }

        ApeDTOTabratAggGg apeDTOTabratAggGg = new ApeDTOTabratAggGg();

        // The new DTO is offered to resolveProxy first; when that returns a non-null object, it is
        // returned as is and neither the field copies below nor resolveToString run.
        ApeDTOTabratAggGg proxyApeDTOTabratAggGg = cdtMapper.resolveProxy(apeDTOTabratAggGg, dac);
        if ( proxyApeDTOTabratAggGg != null ) {
            return proxyApeDTOTabratAggGg;
        }

        apeDTOTabratAggGg.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOTabratAggGg.setCRUD( dac.getCRUD() );
        apeDTOTabratAggGg.setPkid( dac.getPkid() );
        apeDTOTabratAggGg.setDataIns( dac.getDataIns() );
        // Audit user fields are converted by toCdtDTOUserLog; toDAC turns them back into Long
        // values with resolve.
        apeDTOTabratAggGg.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOTabratAggGg.setDataUpd( dac.getDataUpd() );
        apeDTOTabratAggGg.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOTabratAggGg.setCountUpd( dac.getCountUpd() );
        // Related tabrat records are passed through toCdtDTOPkLite, so the DTO holds that
        // conversion's result rather than a fully mapped nested DTO.
        apeDTOTabratAggGg.setTabratAgg( cdtMapper.toCdtDTOPkLite( dac.getTabratAgg() ) );
        apeDTOTabratAggGg.setTabratImp( cdtMapper.toCdtDTOPkLite( dac.getTabratImp() ) );
        apeDTOTabratAggGg.setNumrat( dac.getNumrat() );
        apeDTOTabratAggGg.setNgg( dac.getNgg() );
        apeDTOTabratAggGg.setPercrat( dac.getPercrat() );
        apeDTOTabratAggGg.setTipogg( dac.getTipogg() );
        apeDTOTabratAggGg.setTipdat( dac.getTipdat() );

        // Called after every field is copied, so it works on the finished DTO; placed above the
        // setters it would see an empty one.
        cdtMapper.resolveToString(apeDTOTabratAggGg, dac);

        return apeDTOTabratAggGg;
    }

    @Override
    public ApeDTOTabratAggGg[] toDTO(ApeDACTabratAggGg[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The result keeps the input length, so output index i always matches input index i.
        ApeDTOTabratAggGg[] array = new ApeDTOTabratAggGg[dac.length];

        // The cache load runs once for the whole batch, with the still-empty target and the
        // source, before any element is converted; keep it ahead of the loop.
        cdtMapper.loadUserLogCache(array, dac);

        int i = 0;
        // Example: input {a, null, b} gives {toDTO(a), null, toDTO(b)}, because toDTO maps a null
        // element to null.
        for ( ApeDACTabratAggGg apeDACTabratAggGg : dac ) {
            array[i] = toDTO( apeDACTabratAggGg );
            i++;
        }

        return array;
    }

    @Override
    public List<ApeDTOTabratAggGg> toDTO(List<ApeDACTabratAggGg> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The size is only an initial capacity; the list grows through add and ends with exactly
        // dac.size() entries in input order.
        List<ApeDTOTabratAggGg> list = new ArrayList<ApeDTOTabratAggGg>( dac.size() );

        cdtMapper.loadUserLogCache(list, dac);

        for ( ApeDACTabratAggGg apeDACTabratAggGg : dac ) {
            list.add( toDTO( apeDACTabratAggGg ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOTabratAggGg> toDTOList(ApeDACTabratAggGg[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<ApeDTOTabratAggGg> elements = new ArrayList<ApeDTOTabratAggGg>( dac.length );

        cdtMapper.loadUserLogCache(elements, dac);

        for ( ApeDACTabratAggGg apeDACTabratAggGg : dac ) {
            elements.add( toDTO( apeDACTabratAggGg ) );
        }

        return elements;
    }

    @Override
    public ApeDTOTabratAggGg[] toDTOArray(List<ApeDACTabratAggGg> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOTabratAggGg[] array = new ApeDTOTabratAggGg[dac.size()];

        cdtMapper.loadUserLogCache(array, dac);

        int i = 0;
        for ( ApeDACTabratAggGg apeDACTabratAggGg : dac ) {
            array[i] = toDTO( apeDACTabratAggGg );
            i++;
        }

        return array;
    }

    @Override
    public ApeDACTabratAggGg toDAC(ApeDTOTabratAggGg dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC is not constructed here but obtained from lookup for this DTO, and that
        // returned instance is the one filled and returned.
        ApeDACTabratAggGg apeDACTabratAggGg = cdtMapper.lookup(dto, ApeDACTabratAggGg.class);

        // Runs before any setter, so the field copies below are applied after it.
        cdtMapper.resolveFakeProxy(dto, apeDACTabratAggGg);

        apeDACTabratAggGg.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACTabratAggGg.setPkid( dto.getPkid() );
        apeDACTabratAggGg.setCRUD( dto.getCRUD() );
        apeDACTabratAggGg.setDataIns( dto.getDataIns() );
        apeDACTabratAggGg.setDataUpd( dto.getDataUpd() );
        // Audit user DTOs are resolved to Long values, the inverse of toCdtDTOUserLog in toDTO.
        apeDACTabratAggGg.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACTabratAggGg.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACTabratAggGg.setCountUpd( dto.getCountUpd() );
        // References are resolved to DAC objects of the named class, the inverse of toCdtDTOPkLite
        // in toDTO.
        apeDACTabratAggGg.setTabratAgg( cdtMapper.resolve( dto.getTabratAgg(), ApeDACTabratAgg.class ) );
        apeDACTabratAggGg.setTabratImp( cdtMapper.resolve( dto.getTabratImp(), ApeDACTabratImp.class ) );
        apeDACTabratAggGg.setNumrat( dto.getNumrat() );
        apeDACTabratAggGg.setNgg( dto.getNgg() );
        apeDACTabratAggGg.setPercrat( dto.getPercrat() );
        apeDACTabratAggGg.setTipogg( dto.getTipogg() );
        apeDACTabratAggGg.setTipdat( dto.getTipdat() );

        // Placed after setCountUpd so it works with the countUpd value just copied from the DTO.
        cdtMapper.resolveCountUpd(dto, apeDACTabratAggGg);

        return apeDACTabratAggGg;
    }

    @Override
    public ApeDACTabratAggGg[] toDAC(ApeDTOTabratAggGg[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the DTO-bound collection methods, the DAC-bound ones make no loadUserLogCache
        // call before their loop.
        ApeDACTabratAggGg[] apeDACTabratAggGg = new ApeDACTabratAggGg[dto.length];

        int i = 0;
        for ( ApeDTOTabratAggGg apeDTOTabratAggGg : dto ) {
            apeDACTabratAggGg[i] = toDAC( apeDTOTabratAggGg );
            i++;
        }

        return apeDACTabratAggGg;
    }

    @Override
    public List<ApeDACTabratAggGg> toDAC(List<ApeDTOTabratAggGg> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACTabratAggGg> list = new ArrayList<ApeDACTabratAggGg>( dto.size() );

        for ( ApeDTOTabratAggGg apeDTOTabratAggGg : dto ) {
            list.add( toDAC( apeDTOTabratAggGg ) );
        }

        return list;
    }

    @Override
    public List<ApeDACTabratAggGg> toDACList(ApeDTOTabratAggGg[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<ApeDACTabratAggGg> elements = new ArrayList<ApeDACTabratAggGg>( dto.length );

        for ( ApeDTOTabratAggGg apeDTOTabratAggGg : dto ) {
            elements.add( toDAC( apeDTOTabratAggGg ) );
        }

        return elements;
    }

    @Override
    public ApeDACTabratAggGg[] toDACArray(List<ApeDTOTabratAggGg> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACTabratAggGg[] apeDACTabratAggGg = new ApeDACTabratAggGg[dto.size()];

        int i = 0;
        for ( ApeDTOTabratAggGg apeDTOTabratAggGg : dto ) {
            apeDACTabratAggGg[i] = toDAC( apeDTOTabratAggGg );
            i++;
        }

        return apeDACTabratAggGg;
    }

    @Override
    public ApeDACTabratAggGg copyFieldsFromDtoToDac(ApeDTOTabratAggGg dto, ApeDACTabratAggGg apeDACTabratAggGg) throws WebException {
        // A null dto returns null and leaves the given DAC untouched; a non-null dto needs a
        // non-null target, since every field is written into it directly.
        if ( dto == null ) {
            return null;
        }

        // Same steps as toDAC, but writing into the caller's DAC instead of one from lookup, and
        // returning that same instance.
        cdtMapper.resolveFakeProxy(dto, apeDACTabratAggGg);

        apeDACTabratAggGg.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACTabratAggGg.setPkid( dto.getPkid() );
        apeDACTabratAggGg.setCRUD( dto.getCRUD() );
        apeDACTabratAggGg.setDataIns( dto.getDataIns() );
        apeDACTabratAggGg.setDataUpd( dto.getDataUpd() );
        apeDACTabratAggGg.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACTabratAggGg.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACTabratAggGg.setCountUpd( dto.getCountUpd() );
        apeDACTabratAggGg.setTabratAgg( cdtMapper.resolve( dto.getTabratAgg(), ApeDACTabratAgg.class ) );
        apeDACTabratAggGg.setTabratImp( cdtMapper.resolve( dto.getTabratImp(), ApeDACTabratImp.class ) );
        apeDACTabratAggGg.setNumrat( dto.getNumrat() );
        apeDACTabratAggGg.setNgg( dto.getNgg() );
        apeDACTabratAggGg.setPercrat( dto.getPercrat() );
        apeDACTabratAggGg.setTipogg( dto.getTipogg() );
        apeDACTabratAggGg.setTipdat( dto.getTipdat() );

        cdtMapper.resolveCountUpd(dto, apeDACTabratAggGg);

        return apeDACTabratAggGg;
    }
}
