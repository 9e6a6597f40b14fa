/*
 * Converts KrnDACTpgrgiudet records to KrnDTOTpgrgiudet objects and back, singly or in arrays and
 * lists. Each batch method returns null for a null input and otherwise passes every element, in
 * order, to the single-item toDTO or toDAC. In toDTO a non-null answer from cdtMapper.resolveProxy
 * replaces the field copy. toDAC fills the object cdtMapper.lookup returns, while
 * copyFieldsFromDtoToDac fills one the caller passes in. The Tpgrgiudef, Metaval and Tpgrgiust
 * references leave as CdtMapper.toCdtDTOPkLite values and come back through cdtMapper.resolve with
 * their DAC classes.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTpgrgiudet;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudef;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpgrgiudet;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTpgrgiudet and KrnDTOTpgrgiudet; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTpgrgiudetMapperImpl extends KrnTpgrgiudetMapper {

    /**
     * Set once per mapper instance and shared by every method here, so the loadUserLogCache call
     * in a batch method and the toCdtDTOUserLog calls in the per-element toDTO reach the same
     * CdtMapper object.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null in, null out. An empty DTO is built first only so resolveProxy can look at it together
     * with the DAC; the field copy below runs only when resolveProxy answers null.
     */
    @Override
    public KrnDTOTpgrgiudet toDTO(KrnDACTpgrgiudet dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTpgrgiudet krnDTOTpgrgiudet = new KrnDTOTpgrgiudet();

        // The cast expects resolveProxy to hand back a KrnDTOTpgrgiudet. Any non-null answer is
        // returned as-is, none of the setters run, and the fresh krnDTOTpgrgiudet is dropped.
        KrnDTOTpgrgiudet target = (KrnDTOTpgrgiudet) cdtMapper.resolveProxy( krnDTOTpgrgiudet, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTpgrgiudet.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTpgrgiudet.setCRUD( dac.getCRUD() );
        krnDTOTpgrgiudet.setPkid( dac.getPkid() );
        krnDTOTpgrgiudet.setDataIns( dac.getDataIns() );
        // User ids go through the cdtMapper instance; in batch conversions these calls come after
        // the single loadUserLogCache call made on that same instance.
        krnDTOTpgrgiudet.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTpgrgiudet.setDataUpd( dac.getDataUpd() );
        krnDTOTpgrgiudet.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTpgrgiudet.setCountUpd( dac.getCountUpd() );
        // References use the static CdtMapper.toCdtDTOPkLite here, and toDAC turns them back with
        // cdtMapper.resolve and the matching DAC class, so a new reference needs a line in both
        // directions.
        krnDTOTpgrgiudet.setTpgrgiudef( CdtMapper.toCdtDTOPkLite( dac.getTpgrgiudef() ) );
        krnDTOTpgrgiudet.setMetaval( CdtMapper.toCdtDTOPkLite( dac.getMetaval() ) );
        krnDTOTpgrgiudet.setTpgrgiust( CdtMapper.toCdtDTOPkLite( dac.getTpgrgiust() ) );

        CdtMapper.resolveToString( krnDTOTpgrgiudet, dac );

        return krnDTOTpgrgiudet;
    }

    /**
     * The result has the input's length and slot i holds toDTO(dacs[i]). A null element gives a
     * null slot, so [a, null, b] becomes [A, null, B], and an empty array gives an empty array.
     */
    @Override
    public KrnDTOTpgrgiudet[] toDTO(KrnDACTpgrgiudet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTpgrgiudet[] krnDTOTpgrgiudetTmp = new KrnDTOTpgrgiudet[dacs.length];
        // Called once, with the still-empty result array and the whole input, before any element
        // is converted, so it precedes every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( krnDTOTpgrgiudetTmp, dacs );

        int i = 0;
        for ( KrnDACTpgrgiudet krnDACTpgrgiudet : dacs ) {
            krnDTOTpgrgiudetTmp[i] = toDTO( krnDACTpgrgiudet );
            i++;
        }

        return krnDTOTpgrgiudetTmp;
    }

    @Override
    public List<KrnDTOTpgrgiudet> toDTO(List<KrnDACTpgrgiudet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTpgrgiudet> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTpgrgiudet krnDACTpgrgiudet : dacs ) {
            list.add( toDTO( krnDACTpgrgiudet ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOTpgrgiudet> toDTOList(KrnDACTpgrgiudet[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTpgrgiudet> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTpgrgiudet krnDACTpgrgiudet : dacs ) {
            list.add( toDTO( krnDACTpgrgiudet ) );
        }

        return list;
    }

    @Override
    public KrnDTOTpgrgiudet[] toDTOArray(List<KrnDACTpgrgiudet> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTpgrgiudet[] krnDTOTpgrgiudetTmp = new KrnDTOTpgrgiudet[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTpgrgiudetTmp, dacs );

        int i = 0;
        for ( KrnDACTpgrgiudet krnDACTpgrgiudet : dacs ) {
            krnDTOTpgrgiudetTmp[i] = toDTO( krnDACTpgrgiudet );
            i++;
        }

        return krnDTOTpgrgiudetTmp;
    }

    /**
     * No new object is built: the target comes from cdtMapper.lookup, and every setter below runs
     * on it without a null check, so lookup must return an instance.
     */
    @Override
    public KrnDACTpgrgiudet toDAC(KrnDTOTpgrgiudet dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTpgrgiudet krnDACTpgrgiudet = cdtMapper.lookup( dto, KrnDACTpgrgiudet.class );

        // Runs before the field copies, so the setters below overwrite anything it puts on the
        // same properties.
        cdtMapper.resolveFakeProxy( dto, krnDACTpgrgiudet );

        krnDACTpgrgiudet.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTpgrgiudet.setPkid( dto.getPkid() );
        krnDACTpgrgiudet.setCRUD( dto.getCRUD() );
        krnDACTpgrgiudet.setDataIns( dto.getDataIns() );
        krnDACTpgrgiudet.setDataUpd( dto.getDataUpd() );
        krnDACTpgrgiudet.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTpgrgiudet.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTpgrgiudet.setCountUpd( dto.getCountUpd() );
        krnDACTpgrgiudet.setTpgrgiudef( cdtMapper.resolve( dto.getTpgrgiudef(), KrnDACTpgrgiudef.class ) );
        krnDACTpgrgiudet.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        krnDACTpgrgiudet.setTpgrgiust( cdtMapper.resolve( dto.getTpgrgiust(), GpxDACTpgrgiust.class ) );

        // Runs after setCountUpd has copied the DTO's value, so whatever it writes to the DAC is
        // final rather than overwritten by that copy.
        CdtMapper.resolveCountUpd( dto, krnDACTpgrgiudet );

        return krnDACTpgrgiudet;
    }

    /**
     * The DAC batch methods make no loadUserLogCache call. Each element goes straight through
     * toDAC, nulls stay null in place, and an empty input gives an empty result.
     */
    @Override
    public KrnDACTpgrgiudet[] toDAC(KrnDTOTpgrgiudet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTpgrgiudet[] krnDACTpgrgiudetTmp = new KrnDACTpgrgiudet[dtos.length];

        int i = 0;
        for ( KrnDTOTpgrgiudet krnDTOTpgrgiudet : dtos ) {
            krnDACTpgrgiudetTmp[i] = toDAC( krnDTOTpgrgiudet );
            i++;
        }

        return krnDACTpgrgiudetTmp;
    }

    @Override
    public List<KrnDACTpgrgiudet> toDAC(List<KrnDTOTpgrgiudet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTpgrgiudet> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTpgrgiudet krnDTOTpgrgiudet : dtos ) {
            list.add( toDAC( krnDTOTpgrgiudet ) );
        }

        return list;
    }

    @Override
    public List<KrnDACTpgrgiudet> toDACList(KrnDTOTpgrgiudet[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTpgrgiudet> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTpgrgiudet krnDTOTpgrgiudet : dtos ) {
            list.add( toDAC( krnDTOTpgrgiudet ) );
        }

        return list;
    }

    @Override
    public KrnDACTpgrgiudet[] toDACArray(List<KrnDTOTpgrgiudet> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTpgrgiudet[] krnDACTpgrgiudetTmp = new KrnDACTpgrgiudet[dtos.size()];

        int i = 0;
        for ( KrnDTOTpgrgiudet krnDTOTpgrgiudet : dtos ) {
            krnDACTpgrgiudetTmp[i] = toDAC( krnDTOTpgrgiudet );
            i++;
        }

        return krnDACTpgrgiudetTmp;
    }

    /**
     * Copies the same fields as toDAC, but onto the caller's dac, which is then returned. A null
     * dto returns null and leaves dac untouched; dac must be non-null, as its setters are called
     * directly.
     */
    @Override
    public KrnDACTpgrgiudet copyFieldsFromDtoToDac(KrnDTOTpgrgiudet dto, KrnDACTpgrgiudet dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTpgrgiudef( cdtMapper.resolve( dto.getTpgrgiudef(), KrnDACTpgrgiudef.class ) );
        dac.setMetaval( cdtMapper.resolve( dto.getMetaval(), GpxDACMetaval.class ) );
        dac.setTpgrgiust( cdtMapper.resolve( dto.getTpgrgiust(), GpxDACTpgrgiust.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
