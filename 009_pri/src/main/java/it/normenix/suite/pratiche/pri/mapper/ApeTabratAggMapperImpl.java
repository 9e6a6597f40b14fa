/*
 * Converts ApeDACTabratAgg entities to ApeDTOTabratAgg transfer objects and back, field by field,
 * for single objects, arrays and lists. Each collection method allocates a container the size of
 * its input and calls the single-object toDTO or toDAC once per element. A null element therefore
 * becomes a null entry. cdtMapper does the shared work: proxy handling before copying, turning
 * references into light key objects or resolved entities, and steps after copying. Each
 * single-object conversion calls the inherited calledWithSourceAndTarget hook once all fields are
 * set, then runs one last cdtMapper step.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.extra.pagopa.PaxDACParametriPagoPa;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for ApeTabratAggMapper. Both helper mappers come from MapStruct's Mappers
 * factory when the instance is created, so every method shares the same two helper references.
 */
public class ApeTabratAggMapperImpl extends ApeTabratAggMapper {

    /**
     * Used for proxy resolution, user-log conversion and caching, reference conversion, and the
     * final toString and CountUpd steps.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message containers in both directions: toMsgDTOContainer towards the DTO and
     * toMsgDacContainer towards the entity.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public ApeDTOTabratAgg toDTO(ApeDACTabratAgg source) throws WebException {
        if ( source == null ) {
            return null;
        }

        ApeDTOTabratAgg apeDTOTabratAgg = new ApeDTOTabratAgg();
        // resolveProxy receives the new DTO and the source. If it returns anything other than
        // null, that object is returned as it is and none of the field copying below runs, so the
        // hook and resolveToString are skipped too.
        ApeDTOTabratAgg target = cdtMapper.resolveProxy(apeDTOTabratAgg, source);
        if (target != null) return target;

        apeDTOTabratAgg.setMessages( msgMessagesMapper.toMsgDTOContainer( source.getMessages() ) );
        apeDTOTabratAgg.setCRUD( source.getCRUD() );
        apeDTOTabratAgg.setPkid( source.getPkid() );
        apeDTOTabratAgg.setDataIns( source.getDataIns() );
        // Insert and update user ids do not stay raw values here; they become user-log DTOs, and
        // toDAC resolves them back to Long.
        apeDTOTabratAgg.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( source.getIdUtenteIns() ) );
        apeDTOTabratAgg.setDataUpd( source.getDataUpd() );
        apeDTOTabratAgg.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( source.getIdUtenteUpd() ) );
        apeDTOTabratAgg.setCountUpd( source.getCountUpd() );
        // Tabrat, ParametriPagoPa and CausaleAi are reduced to pk-lite DTOs instead of being
        // mapped in full.
        apeDTOTabratAgg.setTabrat(cdtMapper.toCdtDTOPkLite(source.getTabrat()));
        apeDTOTabratAgg.setParametriPagoPa(cdtMapper.toCdtDTOPkLite(source.getParametriPagoPa()));
        apeDTOTabratAgg.setTipdat( source.getTipdat() );
        apeDTOTabratAgg.setApplicazione( source.getApplicazione() );
        apeDTOTabratAgg.setCodiceTrasco( source.getCodiceTrasco() );
        // Intleg is a String on the entity and a Boolean on the DTO. Boolean.parseBoolean returns
        // true only for "true" in any letter case, so "TRUE" maps to true while "1" or "S" map to
        // false. A null value leaves the DTO field unset.
        if ( source.getIntleg() != null ) {
            apeDTOTabratAgg.setIntleg( Boolean.parseBoolean( source.getIntleg() ) );
        }
        apeDTOTabratAgg.setNumRiga( source.getNumRiga() );
        apeDTOTabratAgg.setAgg1( source.getAgg1() );
        apeDTOTabratAgg.setAgg2( source.getAgg2() );
        apeDTOTabratAgg.setAgg3( source.getAgg3() );
        apeDTOTabratAgg.setAgg4( source.getAgg4() );
        apeDTOTabratAgg.setAgg5( source.getAgg5() );
        apeDTOTabratAgg.setAgg6( source.getAgg6() );
        apeDTOTabratAgg.setAgg7( source.getAgg7() );
        apeDTOTabratAgg.setAgg8( source.getAgg8() );
        apeDTOTabratAgg.setAgg9( source.getAgg9() );
        apeDTOTabratAgg.setAgg10( source.getAgg10() );
        apeDTOTabratAgg.setAgg11( source.getAgg11() );
        apeDTOTabratAgg.setAgg12( source.getAgg12() );
        apeDTOTabratAgg.setAgg13( source.getAgg13() );
        apeDTOTabratAgg.setAgg14( source.getAgg14() );
        apeDTOTabratAgg.setAgg15( source.getAgg15() );
        apeDTOTabratAgg.setAgg16( source.getAgg16() );
        apeDTOTabratAgg.setAgg17( source.getAgg17() );
        apeDTOTabratAgg.setCodIstat( source.getCodIstat() );
        apeDTOTabratAgg.setCausaleAi(cdtMapper.toCdtDTOPkLite(source.getCausaleAi()));
        apeDTOTabratAgg.setAltriImporti( source.isAltriImporti() );
        apeDTOTabratAgg.setImpdov( source.getImpdov() );
        apeDTOTabratAgg.setDataScadenza( source.getDataScadenza() );

        // Runs only after every field is copied, so the hook sees a complete DTO. resolveToString
        // comes last and gets both objects.
        calledWithSourceAndTarget(source, apeDTOTabratAgg);
        cdtMapper.resolveToString(apeDTOTabratAgg, source);
        return apeDTOTabratAgg;
    }

    @Override
    public ApeDTOTabratAgg[] toDTO( ApeDACTabratAgg[] source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        ApeDTOTabratAgg[] apeDTOTabratAggTmp = new ApeDTOTabratAgg[source.length];
        // Called once, with the still-empty result array and the sources, before any element is
        // converted. The list and toDTOArray variants do the same, but the DTO-to-entity direction
        // does not.
        cdtMapper.loadUserLogCache(apeDTOTabratAggTmp, source);
        // The index keeps each output position equal to its input position. For example, a source
        // of three with a null in the middle gives [dto, null, dto].
        int i = 0;
        for ( ApeDACTabratAgg apeDACTabratAgg : source ) {
            apeDTOTabratAggTmp[i] = toDTO( apeDACTabratAgg );
            i++;
        }

        return apeDTOTabratAggTmp;
    }

    @Override
    public List<ApeDTOTabratAgg> toDTO(List<ApeDACTabratAgg> source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Presized to the input, and elements are appended in iteration order, so the list matches
        // the source one to one.
        List<ApeDTOTabratAgg> list = new ArrayList<>( source.size() );
        cdtMapper.loadUserLogCache(list, source);
        for ( ApeDACTabratAgg apeDACTabratAgg : source ) {
            list.add( toDTO( apeDACTabratAgg ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOTabratAgg> toDTOList(ApeDACTabratAgg[] source) throws WebException {
        if ( source == null ) {
            return null;
        }

        List<ApeDTOTabratAgg> list = new ArrayList<ApeDTOTabratAgg>( source.length );
        cdtMapper.loadUserLogCache(list, source);
        for ( ApeDACTabratAgg apeDACTabratAgg : source ) {
            list.add( toDTO( apeDACTabratAgg ) );
        }

        return list;
    }

    @Override
    public ApeDTOTabratAgg[] toDTOArray( List<ApeDACTabratAgg> source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        ApeDTOTabratAgg[] apeDTOTabratAggTmp = new ApeDTOTabratAgg[source.size()];
        cdtMapper.loadUserLogCache(apeDTOTabratAggTmp, source);
        int i = 0;
        for ( ApeDACTabratAgg apeDACTabratAgg : source ) {
            apeDTOTabratAggTmp[i] = toDTO( apeDACTabratAgg );
            i++;
        }

        return apeDTOTabratAggTmp;
    }

    @Override
    public ApeDACTabratAgg toDAC( ApeDTOTabratAgg source ) throws WebException {
        if ( source == null ) {
            return null;
        }

        // The target entity comes from cdtMapper.lookup based on the DTO rather than from new.
        // resolveFakeProxy then runs on it before any field is overwritten.
        ApeDACTabratAgg apeDACTabratAgg = cdtMapper.lookup(source, ApeDACTabratAgg.class);
        cdtMapper.resolveFakeProxy(source, apeDACTabratAgg);
        apeDACTabratAgg.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );
        apeDACTabratAgg.setPkid( source.getPkid() );
        apeDACTabratAgg.setCRUD( source.getCRUD() );
        apeDACTabratAgg.setDataIns( source.getDataIns() );
        apeDACTabratAgg.setDataUpd( source.getDataUpd() );
        // User-log DTOs are resolved back to Long ids. The reference fields below are resolved to
        // ApeDACTabrat, PagDACCausali and PaxDACParametriPagoPa entities.
        apeDACTabratAgg.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        apeDACTabratAgg.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class ) );
        apeDACTabratAgg.setCountUpd( source.getCountUpd() );
        apeDACTabratAgg.setTabrat(cdtMapper.resolve( source.getTabrat(), ApeDACTabrat.class ));
        apeDACTabratAgg.setTipdat( source.getTipdat() );
        apeDACTabratAgg.setNumRiga( source.getNumRiga() );
        apeDACTabratAgg.setAgg1( source.getAgg1() );
        apeDACTabratAgg.setAgg2( source.getAgg2() );
        apeDACTabratAgg.setAgg3( source.getAgg3() );
        apeDACTabratAgg.setAgg4( source.getAgg4() );
        apeDACTabratAgg.setAgg5( source.getAgg5() );
        apeDACTabratAgg.setAgg6( source.getAgg6() );
        apeDACTabratAgg.setAgg7( source.getAgg7() );
        apeDACTabratAgg.setAgg8( source.getAgg8() );
        apeDACTabratAgg.setAgg9( source.getAgg9() );
        apeDACTabratAgg.setAgg10( source.getAgg10() );
        apeDACTabratAgg.setAgg11( source.getAgg11() );
        apeDACTabratAgg.setAgg12( source.getAgg12() );
        apeDACTabratAgg.setAgg13( source.getAgg13() );
        apeDACTabratAgg.setAgg14( source.getAgg14() );
        apeDACTabratAgg.setAgg15( source.getAgg15() );
        apeDACTabratAgg.setAgg16( source.getAgg16() );
        apeDACTabratAgg.setAgg17( source.getAgg17() );
        apeDACTabratAgg.setCausaleAi( cdtMapper.resolve( source.getCausaleAi(), PagDACCausali.class ) );
        apeDACTabratAgg.setCodIstat( source.getCodIstat() );
        apeDACTabratAgg.setAltriImporti( source.getAltriImporti() );
        apeDACTabratAgg.setDataScadenza(source.getDataScadenza());
        apeDACTabratAgg.setApplicazione( source.getApplicazione() );
        apeDACTabratAgg.setCodiceTrasco( source.getCodiceTrasco() );
        // String.valueOf gives "true" or "false". When the DTO's Intleg is null, the entity keeps
        // whatever value it already had, which matters because the target may come from lookup
        // rather than be new.
        if ( source.getIntleg() != null ) {
            apeDACTabratAgg.setIntleg( String.valueOf( source.getIntleg() ) );
        }
        apeDACTabratAgg.setParametriPagoPa( cdtMapper.resolve( source.getParametriPagoPa(), PaxDACParametriPagoPa.class ) );
        apeDACTabratAgg.setImpdov( source.getImpdov() );

        // The hook runs after all fields are set. resolveCountUpd follows, so it sees the CountUpd
        // just copied from the DTO.
        calledWithSourceAndTarget(source, apeDACTabratAgg);
        cdtMapper.resolveCountUpd(source, apeDACTabratAgg);
        return apeDACTabratAgg;
    }

    @Override
    public ApeDACTabratAgg[] toDAC(ApeDTOTabratAgg[] source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Each element goes through toDAC at the same index, so a null element stays null. No
        // user-log cache is loaded in this direction.
        ApeDACTabratAgg[] apeDACTabratAggTmp = new ApeDACTabratAgg[source.length];
        int i = 0;
        for ( ApeDTOTabratAgg apeDTOTabratAgg : source ) {
            apeDACTabratAggTmp[i] = toDAC( apeDTOTabratAgg );
            i++;
        }

        return apeDACTabratAggTmp;
    }

    @Override
    public List<ApeDACTabratAgg> toDAC(List<ApeDTOTabratAgg> source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Presized to the input and filled in order, one toDAC result per element.
        List<ApeDACTabratAgg> list = new ArrayList<ApeDACTabratAgg>( source.size() );
        for ( ApeDTOTabratAgg apeDTOTabratAgg : source ) {
            list.add( toDAC( apeDTOTabratAgg ) );
        }

        return list;
    }

    @Override
    public List<ApeDACTabratAgg> toDACList(ApeDTOTabratAgg[] source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Same per-element conversion as toDAC on a list, but reading from an array.
        List<ApeDACTabratAgg> list = new ArrayList<ApeDACTabratAgg>( source.length );
        for ( ApeDTOTabratAgg apeDTOTabratAgg : source ) {
            list.add( toDAC( apeDTOTabratAgg ) );
        }

        return list;
    }

    @Override
    public ApeDACTabratAgg[] toDACArray(List<ApeDTOTabratAgg> source) throws WebException {
        if ( source == null ) {
            return null;
        }

        // Same as the array toDAC, but reading from a list and writing into an array.
        ApeDACTabratAgg[] apeDACTabratAggTmp = new ApeDACTabratAgg[source.size()];
        int i = 0;
        for ( ApeDTOTabratAgg apeDTOTabratAgg : source ) {
            apeDACTabratAggTmp[i] = toDAC( apeDTOTabratAgg );
            i++;
        }

        return apeDACTabratAggTmp;
    }

    /**
     * Copies the same fields as toDAC, but into the target the caller supplies instead of one from
     * lookup, and returns that target. A null source returns null and leaves the target unchanged.
     * A non-null source needs a non-null target, because every step dereferences it.
     */
    @Override
    public ApeDACTabratAgg copyFieldsFromDtoToDac(ApeDTOTabratAgg source, ApeDACTabratAgg target)
            throws WebException {
        if ( source == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(source, target);
        target.setMessages( msgMessagesMapper.toMsgDacContainer( source.getMessages() ) );
        target.setPkid( source.getPkid() );
        target.setCRUD( source.getCRUD() );
        target.setDataIns( source.getDataIns() );
        target.setDataUpd( source.getDataUpd() );
        target.setIdUtenteIns( cdtMapper.resolve( source.getIdUtenteIns(), Long.class ) );
        target.setIdUtenteUpd( cdtMapper.resolve( source.getIdUtenteUpd(), Long.class) );
        target.setCountUpd( source.getCountUpd() );
        target.setTabrat( cdtMapper.resolve( source.getTabrat(), ApeDACTabrat.class) );
        target.setTipdat( source.getTipdat() );
        target.setNumRiga( source.getNumRiga() );
        target.setAgg1( source.getAgg1() );
        target.setAgg2( source.getAgg2() );
        target.setAgg3( source.getAgg3() );
        target.setAgg4( source.getAgg4() );
        target.setAgg5( source.getAgg5() );
        target.setAgg6( source.getAgg6() );
        target.setAgg7( source.getAgg7() );
        target.setAgg8( source.getAgg8() );
        target.setAgg9( source.getAgg9() );
        target.setAgg10( source.getAgg10() );
        target.setAgg11( source.getAgg11() );
        target.setAgg12( source.getAgg12() );
        target.setAgg13( source.getAgg13() );
        target.setAgg14( source.getAgg14() );
        target.setAgg15( source.getAgg15() );
        target.setAgg16( source.getAgg16() );
        target.setAgg17( source.getAgg17() );
        target.setCausaleAi( cdtMapper.resolve( source.getCausaleAi(), PagDACCausali.class) );
        target.setCodIstat( source.getCodIstat() );
        target.setAltriImporti( source.getAltriImporti() );
        target.setDataScadenza(source.getDataScadenza());
        target.setApplicazione( source.getApplicazione() );
        target.setCodiceTrasco( source.getCodiceTrasco() );
        // A null Intleg keeps the target's previous value rather than clearing it.
        if ( source.getIntleg() != null ) {
            target.setIntleg( String.valueOf( source.getIntleg() ) );
        }
        target.setParametriPagoPa( cdtMapper.resolve( source.getParametriPagoPa(), PaxDACParametriPagoPa.class) );
        target.setImpdov( source.getImpdov() );

        // Same closing order as toDAC: the hook first, then resolveCountUpd on the filled target.
        calledWithSourceAndTarget(source, target);
        cdtMapper.resolveCountUpd(source, target);
        return target;
    }
}
