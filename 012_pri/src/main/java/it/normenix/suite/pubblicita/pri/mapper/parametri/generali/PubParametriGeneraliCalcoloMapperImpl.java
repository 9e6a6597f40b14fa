/*
 * Converts PubDACParametriGenerali records to PubDTOParametriGeneraliCalcolo and back, carrying
 * the messages, the audit fields and the same fourteen parameter fields in both directions. toDTO
 * either returns what resolveProxy yields or fills a new DTO and finishes with resolveToString.
 * toDAC takes its instance from lookup, runs resolveFakeProxy first, copies the fields and
 * finishes with resolveCountUpd. The collection overloads only null-check, size the result and
 * delegate per element; the DTO-bound ones also call loadUserLogCache once before their loop.
 * copyFieldsFromDtoToDac repeats the toDAC copies on a record the caller supplies.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGeneraliCalcolo;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass supplying each conversion of the abstract parent; besides the two helper
 * mappers it keeps no state, so one instance can serve repeated calls.
 */
public class PubParametriGeneraliCalcoloMapperImpl extends PubParametriGeneraliCalcoloMapper {

    /**
     * Both helpers come from Mappers.getMapper when the instance is built and are reused by every
     * method; the static CdtMapper calls do not go through this field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PubDTOParametriGeneraliCalcolo toDTO(PubDACParametriGenerali dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PubDTOParametriGeneraliCalcolo pubDTOParametriGeneraliCalcolo = new PubDTOParametriGeneraliCalcolo();
        // If resolveProxy returns non-null, that object is the whole result and none of the copies
        // below run; the new DTO is then discarded.
        PubDTOParametriGeneraliCalcolo target = (PubDTOParametriGeneraliCalcolo) cdtMapper.resolveProxy(pubDTOParametriGeneraliCalcolo, dac);
        if (target != null) {
            return target;
        }

        // Messages cross via toMsgDTOContainer here and toMsgDacContainer in the DAC direction.
        pubDTOParametriGeneraliCalcolo.setMessages(msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
        pubDTOParametriGeneraliCalcolo.setCRUD( dac.getCRUD());
        pubDTOParametriGeneraliCalcolo.setPkid( dac.getPkid());
        pubDTOParametriGeneraliCalcolo.setDataIns( dac.getDataIns());
        // Audit user ids are converted with toCdtDTOUserLog, while the dates and countUpd are
        // copied as they are.
        pubDTOParametriGeneraliCalcolo.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pubDTOParametriGeneraliCalcolo.setDataUpd( dac.getDataUpd());
        pubDTOParametriGeneraliCalcolo.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pubDTOParametriGeneraliCalcolo.setCountUpd( dac.getCountUpd());
        // The parameter fields from here to setFlgPosContPermTemp are copied one to one; a field
        // added to the record must also be added to toDAC and copyFieldsFromDtoToDac, or it will
        // not survive a round trip.
        pubDTOParametriGeneraliCalcolo.setFlgCalcoloIndotto( dac.getFlgCalcoloIndotto());
        pubDTOParametriGeneraliCalcolo.setFlgSalvaCalOrdZero( dac.getFlgSalvaCalOrdZero());
        pubDTOParametriGeneraliCalcolo.setFlgSalvaCalOrdZeroFirst( dac.getFlgSalvaCalOrdZeroFirst());
        pubDTOParametriGeneraliCalcolo.setFlgSalvaCalAccZero( dac.getFlgSalvaCalAccZero());
        pubDTOParametriGeneraliCalcolo.setStatoCongNeg( dac.getStatoCongNeg());
        pubDTOParametriGeneraliCalcolo.setSogliaSaveCalc( dac.getSogliaSaveCalc());
        pubDTOParametriGeneraliCalcolo.setDataIniRid2011( dac.getDataIniRid2011());
        pubDTOParametriGeneraliCalcolo.setFlgRiduzPrimoAnno( dac.getFlgRiduzPrimoAnno());
        pubDTOParametriGeneraliCalcolo.setDataIniRiduzPrimoAnno( dac.getDataIniRiduzPrimoAnno());
        pubDTOParametriGeneraliCalcolo.setNumAnniCalcVisual( dac.getNumAnniCalcVisual());
        pubDTOParametriGeneraliCalcolo.setFlgRefreshAutomatico( dac.getFlgRefreshAutomatico());
        pubDTOParametriGeneraliCalcolo.setFlgMostraCampiSaldato( dac.getFlgMostraCampiSaldato());
        pubDTOParametriGeneraliCalcolo.setNumMaxMezzi4PosCont( dac.getNumMaxMezzi4PosCont());
        pubDTOParametriGeneraliCalcolo.setFlgPosContPermTemp( dac.getFlgPosContPermTemp());
        // Runs only after every setter, so it sees the DTO fully populated.
        CdtMapper.resolveToString(pubDTOParametriGeneraliCalcolo, (CdtDACPkBaseClass) dac);

        return pubDTOParametriGeneraliCalcolo;
    }

    @Override
    public PubDTOParametriGeneraliCalcolo[] toDTO(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOParametriGeneraliCalcolo[] pubDTOParametriGeneraliCalcoloTmp = new PubDTOParametriGeneraliCalcolo[dac.length];
        // The typed array is passed as CdtDTOLogBase[] through Java array covariance, keeping its
        // runtime type; the call precedes the loop, so it sees all the sources while every slot is
        // still null.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliCalcoloTmp, dac);
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            // A null source yields a null slot at the same index: sources [p, null] give [dtoP,
            // null].
            pubDTOParametriGeneraliCalcoloTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliCalcoloTmp;
    }

    @Override
    public List<PubDTOParametriGeneraliCalcolo> toDTO(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOParametriGeneraliCalcolo> list = new ArrayList<PubDTOParametriGeneraliCalcolo>(dac.size());
        // List version of the batch load, made before the first add so it sees the whole source
        // list.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO(pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public List<PubDTOParametriGeneraliCalcolo> toDTOList(PubDACParametriGenerali[] dac) throws WebException {
        if (dac == null) {
            return null;
        }
        List<PubDTOParametriGeneraliCalcolo> list = new ArrayList<PubDTOParametriGeneraliCalcolo>(dac.length);
        // Same batch load for an array source feeding a list result, again ahead of any element
        // conversion.
        cdtMapper.loadUserLogCache(list, dac);
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            list.add(toDTO( pubDACParametriGenerali));
        }
        return list;
    }

    @Override
    public PubDTOParametriGeneraliCalcolo[] toDTOArray(List<PubDACParametriGenerali> dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PubDTOParametriGeneraliCalcolo[] pubDTOParametriGeneraliCalcoloTmp = new PubDTOParametriGeneraliCalcolo[dac.size()];
        // Same covariant cast as in the array overload; the array has exactly dac.size() slots, so
        // the loop fills it without gaps.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) pubDTOParametriGeneraliCalcoloTmp, dac);
        int i = 0;
        for (PubDACParametriGenerali pubDACParametriGenerali : dac) {
            pubDTOParametriGeneraliCalcoloTmp[i] = toDTO(pubDACParametriGenerali);
            i++;
        }
        return pubDTOParametriGeneraliCalcoloTmp;
    }

    @Override
    public PubDACParametriGenerali toDAC(PubDTOParametriGeneraliCalcolo dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The record to fill comes from lookup and is dereferenced right after, so lookup has to
        // return an instance for any non-null dto.
        PubDACParametriGenerali pubDACParametriGenerali = ((PubDACParametriGenerali) cdtMapper.lookup(dto, PubDACParametriGenerali.class));
        // Runs before the copies, so any field it sets that is copied below ends up with the dto's
        // value.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) pubDACParametriGenerali);
        pubDACParametriGenerali.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        pubDACParametriGenerali.setPkid( dto.getPkid());
        pubDACParametriGenerali.setCRUD( dto.getCRUD());
        pubDACParametriGenerali.setDataIns( dto.getDataIns());
        pubDACParametriGenerali.setDataUpd( dto.getDataUpd());
        // User ids go back to Long through resolve, mirroring toCdtDTOUserLog in toDTO.
        pubDACParametriGenerali.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pubDACParametriGenerali.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pubDACParametriGenerali.setCountUpd( dto.getCountUpd());
        // Same fourteen parameter fields as in toDTO, in the same order.
        pubDACParametriGenerali.setFlgCalcoloIndotto( dto.getFlgCalcoloIndotto());
        pubDACParametriGenerali.setFlgSalvaCalOrdZero( dto.getFlgSalvaCalOrdZero());
        pubDACParametriGenerali.setFlgSalvaCalOrdZeroFirst( dto.getFlgSalvaCalOrdZeroFirst());
        pubDACParametriGenerali.setFlgSalvaCalAccZero( dto.getFlgSalvaCalAccZero());
        pubDACParametriGenerali.setStatoCongNeg( dto.getStatoCongNeg());
        pubDACParametriGenerali.setSogliaSaveCalc( dto.getSogliaSaveCalc());
        pubDACParametriGenerali.setDataIniRid2011( dto.getDataIniRid2011());
        pubDACParametriGenerali.setFlgRiduzPrimoAnno( dto.getFlgRiduzPrimoAnno());
        pubDACParametriGenerali.setDataIniRiduzPrimoAnno( dto.getDataIniRiduzPrimoAnno());
        pubDACParametriGenerali.setNumAnniCalcVisual( dto.getNumAnniCalcVisual());
        pubDACParametriGenerali.setFlgRefreshAutomatico( dto.getFlgRefreshAutomatico());
        pubDACParametriGenerali.setFlgMostraCampiSaldato( dto.getFlgMostraCampiSaldato());
        pubDACParametriGenerali.setNumMaxMezzi4PosCont( dto.getNumMaxMezzi4PosCont());
        pubDACParametriGenerali.setFlgPosContPermTemp( dto.getFlgPosContPermTemp());
        // Runs after setCountUpd, so whatever it writes to the count replaces the plain copy.
        CdtMapper.resolveCountUpd(dto, pubDACParametriGenerali);
        return pubDACParametriGenerali;
    }

    @Override
    public PubDACParametriGenerali[] toDAC(PubDTOParametriGeneraliCalcolo[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.length];
        int i = 0;
        for (PubDTOParametriGeneraliCalcolo pubDTOParametriGeneraliCalcolo : dto) {
            // No cache load on this side; each DTO goes through toDAC and a null one leaves a null
            // slot.
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliCalcolo);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGeneraliCalcolo> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.size());
        for (PubDTOParametriGeneraliCalcolo pubDTOParametriGeneraliCalcolo : dto) {
            // List form of the same delegation; the capacity is dto.size() and null elements are
            // added as null.
            list.add(toDAC(pubDTOParametriGeneraliCalcolo));
        }
        return list;
    }

    @Override
    public List<PubDACParametriGenerali> toDACList(PubDTOParametriGeneraliCalcolo[] dto) throws WebException {
        if (dto == null) {
            return null;
        }
        List<PubDACParametriGenerali> list = new ArrayList<PubDACParametriGenerali>(dto.length);
        for (PubDTOParametriGeneraliCalcolo pubDTOParametriGeneraliCalcolo : dto) {
            // Array-to-list delegation; the result has one entry per array element, nulls
            // included.
            list.add(toDAC( pubDTOParametriGeneraliCalcolo));
        }
        return list;
    }

    @Override
    public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGeneraliCalcolo> dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dto.size()];
        int i = 0;
        for (PubDTOParametriGeneraliCalcolo pubDTOParametriGeneraliCalcolo : dto) {
            // List-to-array delegation; the slots follow the list's iteration order.
            pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGeneraliCalcolo);
            i++;
        }
        return pubDACParametriGeneraliTmp;
    }

    @Override
    public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGeneraliCalcolo dto, PubDACParametriGenerali dac) throws WebException {
        // A null dto returns null and leaves dac untouched; with a non-null dto the caller's dac
        // is filled and returned.
        if (dto == null) {
            return null;
        }
        // dac is dereferenced from here on with no null check, so callers must pass an existing
        // record; no lookup is made, unlike toDAC.
        cdtMapper.resolveFakeProxy(dto, (CdtDACPkBaseClass) dac);
        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid( dto.getPkid());
        dac.setCRUD( dto.getCRUD());
        dac.setDataIns( dto.getDataIns());
        dac.setDataUpd( dto.getDataUpd());
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd( dto.getCountUpd());
        dac.setFlgCalcoloIndotto( dto.getFlgCalcoloIndotto());
        dac.setFlgSalvaCalOrdZero( dto.getFlgSalvaCalOrdZero());
        dac.setFlgSalvaCalOrdZeroFirst( dto.getFlgSalvaCalOrdZeroFirst());
        dac.setFlgSalvaCalAccZero( dto.getFlgSalvaCalAccZero());
        dac.setStatoCongNeg( dto.getStatoCongNeg());
        dac.setSogliaSaveCalc( dto.getSogliaSaveCalc());
        dac.setDataIniRid2011( dto.getDataIniRid2011());
        dac.setFlgRiduzPrimoAnno( dto.getFlgRiduzPrimoAnno());
        dac.setDataIniRiduzPrimoAnno( dto.getDataIniRiduzPrimoAnno());
        dac.setNumAnniCalcVisual( dto.getNumAnniCalcVisual());
        dac.setFlgRefreshAutomatico( dto.getFlgRefreshAutomatico());
        dac.setFlgMostraCampiSaldato( dto.getFlgMostraCampiSaldato());
        dac.setNumMaxMezzi4PosCont( dto.getNumMaxMezzi4PosCont());
        dac.setFlgPosContPermTemp( dto.getFlgPosContPermTemp());
        // Last step as in toDAC, so anything it writes to the count replaces the value copied just
        // above.
        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
