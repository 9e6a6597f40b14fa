/*
 * Converts location records between PraDACUbicazioni and PraDTOUbicazioni, either one object at a
 * time or in arrays and lists. Each bulk method hands every element to the matching single-object
 * toDTO or toDAC, so the per-field rules live only in those two methods and in
 * copyFieldsFromDtoToDac. Both directions pass audit users, related entities and messages to the
 * shared cdtMapper and msgMessagesMapper, and copy the remaining scalar fields directly. The bulk
 * methods that produce DTOs first pass the empty target and the whole source to
 * cdtMapper.loadUserLogCache and then convert elements; the bulk methods that produce DACs do not
 * make that call.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOUbicazioni;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACAree;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACUbicazioni;
import it.saga.pubblici.praticheCommercio.dacs.ApcDACTabEseUbi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraUbicazioniMapperImpl extends PraUbicazioniMapper {

    /**
     * MapStruct's Mappers.getMapper supplies the helper used in every conversion for audit users,
     * related entities and proxies; each instance of this class holds its own reference, set once
     * at construction.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts message containers in both directions: toMsgDTOContainer toward the DTO and
     * toMsgDacContainer toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOUbicazioni toDTO(PraDACUbicazioni dac) throws WebException {
        // A null source yields null rather than an empty DTO, so bulk callers keep a null slot for
        // each null element.
        if ( dac == null ) {
            return null;
        }

        PraDTOUbicazioni praDTOUbicazioni = new PraDTOUbicazioni();

        // The fresh DTO and the source are offered to cdtMapper first; a non-null answer is
        // returned as is and none of the field copies below run, so changes to the field mapping
        // do not affect that path.
        PraDTOUbicazioni target = cdtMapper.resolveProxy(praDTOUbicazioni, dac);
        if(target != null)
            return target;

        praDTOUbicazioni.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        praDTOUbicazioni.setCRUD( dac.getCRUD() );
        praDTOUbicazioni.setPkid( dac.getPkid() );
        praDTOUbicazioni.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log DTOs, while the eight related objects below (pratica,
        // comune, aree, accesso, proge, zone, tabeseubi, conces) all go through toCdtDTOPkLite.
        praDTOUbicazioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(  dac.getIdUtenteIns() ) );
        praDTOUbicazioni.setDataUpd( dac.getDataUpd() );
        praDTOUbicazioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(  dac.getIdUtenteUpd() ) );
        praDTOUbicazioni.setCountUpd( dac.getCountUpd() );
        praDTOUbicazioni.setKmFine( dac.getKmFine() );
        praDTOUbicazioni.setKmInizio( dac.getKmInizio() );
        praDTOUbicazioni.setIndpro( dac.getIndpro() );
        praDTOUbicazioni.setNote( dac.getNote() );
        praDTOUbicazioni.setPrecisione( dac.getPrecisione() );
        praDTOUbicazioni.setPratica( cdtMapper.toCdtDTOPkLite(  dac.getPratica() ) );
        praDTOUbicazioni.setComune( cdtMapper.toCdtDTOPkLite(  dac.getComune() ) );
        praDTOUbicazioni.setAree( cdtMapper.toCdtDTOPkLite(  dac.getAree() ) );
        praDTOUbicazioni.setAccesso( cdtMapper.toCdtDTOPkLite(  dac.getAccesso() ) );
        praDTOUbicazioni.setProge( cdtMapper.toCdtDTOPkLite(  dac.getProge() ) );
        praDTOUbicazioni.setZone( cdtMapper.toCdtDTOPkLite(  dac.getZone() ) );
        praDTOUbicazioni.setTabeseubi( cdtMapper.toCdtDTOPkLite(  dac.getTabeseubi() ) );
        praDTOUbicazioni.setAppPrefix( dac.getAppPrefix() );
        praDTOUbicazioni.setSiglaMacrotipo( dac.getSiglaMacrotipo() );
        praDTOUbicazioni.setIndirizzoDes( dac.getIndirizzoDes() );
        praDTOUbicazioni.setComuneDes( dac.getComuneDes() );
        praDTOUbicazioni.setTpross( dac.getTpross() );
        praDTOUbicazioni.setPosizione( dac.getPosizione() );
        praDTOUbicazioni.setApplicazione( dac.getApplicazione() );
        praDTOUbicazioni.setCodiceTrasco( dac.getCodiceTrasco() );
        praDTOUbicazioni.setConces( cdtMapper.toCdtDTOPkLite(  dac.getConces() ) );
        praDTOUbicazioni.setNprat( dac.getNprat() );
        praDTOUbicazioni.setFlgProv( dac.getFlgProv() );

        // Runs only after every field has been copied, so this step sees the complete DTO; a
        // setter moved below this call would no longer be visible to it.
        cdtMapper.resolveToString(praDTOUbicazioni, dac);
        return praDTOUbicazioni;
    }

    @Override
    public PraDTOUbicazioni[] toDTO(PraDACUbicazioni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The result has exactly dac.length slots, filled in source order, and a null element
        // leaves null in its slot.
        PraDTOUbicazioni[] praDTOUbicazioniTmp = new PraDTOUbicazioni[dac.length];
        // Called once with the still-empty array and the full source, before the loop converts any
        // element.
        cdtMapper.loadUserLogCache(praDTOUbicazioniTmp, dac);

        int indTmp = 0;
        for ( PraDACUbicazioni praDACUbicazioni : dac ) {
            praDTOUbicazioniTmp[indTmp] = toDTO(praDACUbicazioni);

            indTmp++;
        }

        return praDTOUbicazioniTmp;
    }

    @Override
    public List<PraDTOUbicazioni> toDTO(List<PraDACUbicazioni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The capacity is only a size hint; the list grows by one add per source element and keeps
        // source order and nulls.
        List<PraDTOUbicazioni> list = new ArrayList<PraDTOUbicazioni>( dac.size() );
        // As in the array variant, this batch call comes before the per-element conversions.
        cdtMapper.loadUserLogCache(list, dac);

        for ( PraDACUbicazioni praDACUbicazioni : dac ) {
            list.add( toDTO( praDACUbicazioni  ) );
        }

        return list;
    }

    @Override
    public List<PraDTOUbicazioni> toDTOList(PraDACUbicazioni[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Array in, list out, using the same batch call and then per-element conversion; an empty
        // array gives an empty list, not null.
        List<PraDTOUbicazioni> list = new ArrayList<PraDTOUbicazioni>( dac.length );
        cdtMapper.loadUserLogCache(list, dac);

        for ( PraDACUbicazioni praDACUbicazioni : dac ) {
            list.add( toDTO( praDACUbicazioni  ) );
        }

        return list;
    }

    @Override
    public PraDTOUbicazioni[] toDTOArray(List<PraDACUbicazioni> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Sized from dac.size() before iteration; indTmp follows the list's iteration order, so
        // the i-th element of the list lands at index i.
        PraDTOUbicazioni[] praDTOUbicazioniTmp = new PraDTOUbicazioni[dac.size()];
        cdtMapper.loadUserLogCache(praDTOUbicazioniTmp, dac);

        int indTmp = 0;
        for ( PraDACUbicazioni praDACUbicazioni : dac ) {
            praDTOUbicazioniTmp[indTmp] = toDTO(praDACUbicazioni);

            indTmp++;
        }

        return praDTOUbicazioniTmp;
    }

    @Override
    public PraDACUbicazioni toDAC(PraDTOUbicazioni dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target DAC comes from cdtMapper.lookup keyed on the DTO rather than from new, and
        // every field below is written onto that object.
        PraDACUbicazioni praDACUbicazioni = cdtMapper.lookup(dto, PraDACUbicazioni.class);

        // Runs before the field copies, so the setters below overwrite any field that this call
        // also sets.
        cdtMapper.resolveFakeProxy(dto, praDACUbicazioni);

        praDACUbicazioni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACUbicazioni.setPkid( dto.getPkid() );
        praDACUbicazioni.setCRUD( dto.getCRUD() );
        praDACUbicazioni.setDataIns( dto.getDataIns() );
        praDACUbicazioni.setDataUpd( dto.getDataUpd() );
        // The audit users and the eight related-entity DTOs are each turned by cdtMapper.resolve
        // into the type given as the second argument: Long for users and the matching DAC class
        // for each reference.
        praDACUbicazioni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACUbicazioni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACUbicazioni.setCountUpd( dto.getCountUpd() );
        praDACUbicazioni.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACUbicazioni.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        praDACUbicazioni.setAree( cdtMapper.resolve( dto.getAree(), TerDACAree.class ) );
        praDACUbicazioni.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        praDACUbicazioni.setProge( cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );
        praDACUbicazioni.setZone( cdtMapper.resolve( dto.getZone(), TerDACZone.class ) );
        praDACUbicazioni.setTabeseubi( cdtMapper.resolve( dto.getTabeseubi(), ApcDACTabEseUbi.class ) );
        praDACUbicazioni.setPrecisione( dto.getPrecisione() );
        praDACUbicazioni.setNote( dto.getNote() );
        praDACUbicazioni.setIndpro( dto.getIndpro() );
        praDACUbicazioni.setKmInizio( dto.getKmInizio() );
        praDACUbicazioni.setKmFine( dto.getKmFine() );
        praDACUbicazioni.setAppPrefix( dto.getAppPrefix() );
        praDACUbicazioni.setSiglaMacrotipo( dto.getSiglaMacrotipo() );
        praDACUbicazioni.setIndirizzoDes( dto.getIndirizzoDes() );
        praDACUbicazioni.setComuneDes( dto.getComuneDes() );
        praDACUbicazioni.setTpross( dto.getTpross() );
        praDACUbicazioni.setPosizione( dto.getPosizione() );
        praDACUbicazioni.setApplicazione( dto.getApplicazione() );
        praDACUbicazioni.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACUbicazioni.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        praDACUbicazioni.setNprat( dto.getNprat() );
        praDACUbicazioni.setFlgProv( dto.getFlgProv() );

        // Placed after the plain countUpd copy, so any value it writes replaces that copy rather
        // than being replaced by it.
        cdtMapper.resolveCountUpd(dto, praDACUbicazioni);
        return praDACUbicazioni;
    }

    @Override
    public PraDACUbicazioni[] toDAC(PraDTOUbicazioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Unlike the DTO-producing array method, no loadUserLogCache call comes before this loop;
        // each element goes straight to toDAC, and a null DTO becomes a null slot.
        PraDACUbicazioni[] praDACUbicazioniTmp = new PraDACUbicazioni[dto.length];

        int indTmp = 0;
        for ( PraDTOUbicazioni praDTOUbicazioni : dto ) {
            praDACUbicazioniTmp[indTmp] = toDAC(praDTOUbicazioni);

            indTmp++;
        }

        return praDACUbicazioniTmp;
    }

    @Override
    public List<PraDACUbicazioni> toDAC(List<PraDTOUbicazioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The output keeps the source order and length, with one toDAC result per element.
        List<PraDACUbicazioni> list = new ArrayList<PraDACUbicazioni>( dto.size() );
        for ( PraDTOUbicazioni praDTOUbicazioni : dto ) {
            list.add( toDAC( praDTOUbicazioni  ) );
        }

        return list;
    }

    @Override
    public List<PraDACUbicazioni> toDACList(PraDTOUbicazioni[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Array-to-list variant of the same loop; an empty array gives an empty list.
        List<PraDACUbicazioni> list = new ArrayList<PraDACUbicazioni>( dto.length );
        for ( PraDTOUbicazioni praDTOUbicazioni : dto ) {
            list.add( toDAC( praDTOUbicazioni  ) );
        }

        return list;
    }

    @Override
    public PraDACUbicazioni[] toDACArray(List<PraDTOUbicazioni> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Slot i receives the conversion of the i-th element in list iteration order.
        PraDACUbicazioni[] praDACUbicazioniTmp = new PraDACUbicazioni[dto.size()];

        int indTmp = 0;
        for ( PraDTOUbicazioni praDTOUbicazioni : dto ) {
            praDACUbicazioniTmp[indTmp] = toDAC(praDTOUbicazioni);

            indTmp++;
        }

        return praDACUbicazioniTmp;
    }


    @Override
    public PraDACUbicazioni copyFieldsFromDtoToDac(PraDTOUbicazioni dto, PraDACUbicazioni praDACUbicazioni) throws WebException {
        // A null DTO returns null and leaves the passed DAC unchanged; otherwise the passed DAC is
        // filled in place and returned, so the caller's object and the return value are the same
        // instance.
        if ( dto == null ) {
            return null;
        }
        // Follows the same sequence as toDAC except the lookup, since the caller supplies the
        // target: resolveFakeProxy runs before the copies and resolveCountUpd after them, so an
        // edit to the field list in toDAC usually needs the same edit here.
        cdtMapper.resolveFakeProxy(dto, praDACUbicazioni);

        praDACUbicazioni.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACUbicazioni.setPkid( dto.getPkid() );
        praDACUbicazioni.setCRUD( dto.getCRUD() );
        praDACUbicazioni.setDataIns( dto.getDataIns() );
        praDACUbicazioni.setDataUpd( dto.getDataUpd() );
        praDACUbicazioni.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACUbicazioni.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACUbicazioni.setCountUpd( dto.getCountUpd() );
        praDACUbicazioni.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACUbicazioni.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class ) );
        praDACUbicazioni.setAree( cdtMapper.resolve( dto.getAree(), TerDACAree.class ) );
        praDACUbicazioni.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        praDACUbicazioni.setProge( cdtMapper.resolve( dto.getProge(), ApeDACProge.class ) );
        praDACUbicazioni.setZone( cdtMapper.resolve( dto.getZone(), TerDACZone.class ) );
        praDACUbicazioni.setTabeseubi( cdtMapper.resolve( dto.getTabeseubi(), ApcDACTabEseUbi.class ) );
        praDACUbicazioni.setPrecisione( dto.getPrecisione() );
        praDACUbicazioni.setNote( dto.getNote() );
        praDACUbicazioni.setIndpro( dto.getIndpro() );
        praDACUbicazioni.setKmInizio( dto.getKmInizio() );
        praDACUbicazioni.setKmFine( dto.getKmFine() );
        praDACUbicazioni.setAppPrefix( dto.getAppPrefix() );
        praDACUbicazioni.setSiglaMacrotipo( dto.getSiglaMacrotipo() );
        praDACUbicazioni.setIndirizzoDes( dto.getIndirizzoDes() );
        praDACUbicazioni.setComuneDes( dto.getComuneDes() );
        praDACUbicazioni.setTpross( dto.getTpross() );
        praDACUbicazioni.setPosizione( dto.getPosizione() );
        praDACUbicazioni.setApplicazione( dto.getApplicazione() );
        praDACUbicazioni.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACUbicazioni.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        praDACUbicazioni.setNprat( dto.getNprat() );
        praDACUbicazioni.setFlgProv( dto.getFlgProv() );

        cdtMapper.resolveCountUpd(dto, praDACUbicazioni);
        return praDACUbicazioni;
    }
}
