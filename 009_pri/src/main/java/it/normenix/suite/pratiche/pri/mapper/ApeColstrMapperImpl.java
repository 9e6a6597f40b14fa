/*
 * Converts Colstr records between the ApeDACColstr data-access form and the ApeDTOColstr transfer
 * form. It works in both directions, for single items, arrays and lists. Collection methods
 * delegate each element to the single-item toDTO or toDAC, so null elements stay null in place.
 * References to a denstr record, a protocol and two pratiche documents cross as primary-key DTOs
 * and are rebuilt as DAC objects by CdtMapper.resolve. Only the collection methods toward DTOs
 * call loadUserLogCache before their loop.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOColstr;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACColstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeColstrMapperImpl extends ApeColstrMapper {

    /**
     * Both helpers are fetched once per instance through the MapStruct factory. Static CdtMapper
     * methods are called on the class itself.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Returns null for null input. If resolveProxy returns a non-null DTO, that object is returned
     * and none of the copies below run; otherwise the fresh instance is filled.
     */
    @Override
    public ApeDTOColstr toDTO(ApeDACColstr dac) throws WebException {
        if (dac == null) {
            return null;
        }

        ApeDTOColstr apeDTOColstr = new ApeDTOColstr();
        ApeDTOColstr target = cdtMapper.resolveProxy(apeDTOColstr, dac);
        if (target != null) {
            return target;
        }

        apeDTOColstr.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        apeDTOColstr.setCRUD(dac.getCRUD());
        apeDTOColstr.setPkid(dac.getPkid());
        apeDTOColstr.setDataIns(dac.getDataIns());
        // User ids become user-log DTOs here, and toDAC maps them back to Long.
        apeDTOColstr.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        apeDTOColstr.setDataUpd(dac.getDataUpd());
        apeDTOColstr.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        apeDTOColstr.setCountUpd(dac.getCountUpd());
        // All four references are reduced to primary-key DTOs. On the way back, denstr becomes
        // ApeDACDenstr, idNprcol becomes ProDACProtocollo, and both praDoc fields become
        // PraDACPraticheDocumenti.
        apeDTOColstr.setDenstr(CdtMapper.toCdtDTOPkLite(dac.getDenstr()));
        apeDTOColstr.setIdNprcol(CdtMapper.toCdtDTOPkLite(dac.getIdNprcol()));
        apeDTOColstr.setPraDocNrelfin(CdtMapper.toCdtDTOPkLite(dac.getPraDocNrelfin()));
        apeDTOColstr.setPraDocNprcol(CdtMapper.toCdtDTOPkLite(dac.getPraDocNprcol()));
        apeDTOColstr.setTipcol(dac.getTipcol());
        apeDTOColstr.setDlcstr(dac.getDlcstr());
        apeDTOColstr.setDrelfin(dac.getDrelfin());
        apeDTOColstr.setDlteco(dac.getDlteco());
        apeDTOColstr.setDlcost(dac.getDlcost());
        apeDTOColstr.setNprcol(dac.getNprcol());
        apeDTOColstr.setDprcol(dac.getDprcol());
        apeDTOColstr.setNote(dac.getNote());
        apeDTOColstr.setNrelfin(dac.getNrelfin());

        // Runs only after all fields are populated.
        CdtMapper.resolveToString(apeDTOColstr, dac);

        return apeDTOColstr;
    }

    /**
     * An empty input gives an empty array. Example: [a, null] gives [A, null], since toDTO(null)
     * returns null.
     */
    @Override
    public ApeDTOColstr[] toDTO(ApeDACColstr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOColstr[] apeDTOColstrTmp = new ApeDTOColstr[dacs.length];
        // Called once, before any element is converted, with the empty target and the full source.
        cdtMapper.loadUserLogCache(apeDTOColstrTmp, dacs);

        int i = 0;
        for ( ApeDACColstr o : dacs ) {
            apeDTOColstrTmp[i] = toDTO( o );
            i++;
        }

        return apeDTOColstrTmp;
    }

    /**
     * Same flow as the array version. The list ends with one entry per input element, null entries
     * included.
     */
    @Override
    public List<ApeDTOColstr> toDTO(List<ApeDACColstr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOColstr> list = new ArrayList<>(dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACColstr o : dacs ) {
            list.add( toDTO( o ) );
        }

        return list;
    }

    /**
     * Array in, list out, with loadUserLogCache called before the loop as in the other DTO-side
     * methods.
     */
    @Override
    public List<ApeDTOColstr> toDTOList(ApeDACColstr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOColstr> list = new ArrayList<>(dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACColstr o : dacs ) {
            list.add( toDTO( o ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dacs.size() and filled in iteration order.
     */
    @Override
    public ApeDTOColstr[] toDTOArray(List<ApeDACColstr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOColstr[] apeDTOColstrTmp = new ApeDTOColstr[dacs.size()];
        cdtMapper.loadUserLogCache(apeDTOColstrTmp, dacs);

        int i = 0;
        for ( ApeDACColstr o : dacs ) {
            apeDTOColstrTmp[i] = toDTO( o );
            i++;
        }

        return apeDTOColstrTmp;
    }

    /**
     * The DAC is obtained through lookup, then passed to resolveFakeProxy before any setter. Each
     * setter below then writes the DTO's value over that field.
     */
    @Override
    public ApeDACColstr toDAC(ApeDTOColstr dto) throws WebException {
        if (dto == null) {
            return null;
        }

        ApeDACColstr apeDACColstr = cdtMapper.lookup(dto, ApeDACColstr.class);
        cdtMapper.resolveFakeProxy(dto, apeDACColstr);

        apeDACColstr.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        apeDACColstr.setPkid(dto.getPkid());
        apeDACColstr.setCRUD(dto.getCRUD());
        apeDACColstr.setDataIns(dto.getDataIns());
        apeDACColstr.setDataUpd(dto.getDataUpd());
        // Converts the user-log DTOs back into Long ids.
        apeDACColstr.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        apeDACColstr.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        apeDACColstr.setCountUpd(dto.getCountUpd());
        // resolve rebuilds each referenced record in the DAC type given as its second argument.
        apeDACColstr.setDenstr(cdtMapper.resolve(dto.getDenstr(), ApeDACDenstr.class));
        apeDACColstr.setIdNprcol(cdtMapper.resolve(dto.getIdNprcol(), ProDACProtocollo.class));
        apeDACColstr.setTipcol(dto.getTipcol());
        apeDACColstr.setDlcstr(dto.getDlcstr());
        apeDACColstr.setDrelfin(dto.getDrelfin());
        apeDACColstr.setDlteco(dto.getDlteco());
        apeDACColstr.setDlcost(dto.getDlcost());
        apeDACColstr.setNprcol(dto.getNprcol());
        apeDACColstr.setDprcol(dto.getDprcol());
        apeDACColstr.setNote(dto.getNote());
        // Both document references resolve to the same DAC type, PraDACPraticheDocumenti.
        apeDACColstr.setPraDocNrelfin(cdtMapper.resolve(dto.getPraDocNrelfin(), PraDACPraticheDocumenti.class));
        apeDACColstr.setPraDocNprcol(cdtMapper.resolve(dto.getPraDocNprcol(), PraDACPraticheDocumenti.class));
        apeDACColstr.setNrelfin(dto.getNrelfin());

        // Runs last, after countUpd has been copied, so it sees the DTO's value on the DAC.
        CdtMapper.resolveCountUpd(dto, apeDACColstr);

        return apeDACColstr;
    }

    /**
     * DAC-side collections skip loadUserLogCache and call toDAC per element, keeping null elements
     * as null.
     */
    @Override
    public ApeDACColstr[] toDAC(ApeDTOColstr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACColstr[] apeDACColstrTmp = new ApeDACColstr[dtos.length];
        int i = 0;
        for ( ApeDTOColstr o : dtos ) {
            apeDACColstrTmp[i] = toDAC( o );
            i++;
        }

        return apeDACColstrTmp;
    }

    /**
     * List version of the array conversion, with the same null and empty handling.
     */
    @Override
    public List<ApeDACColstr> toDAC(List<ApeDTOColstr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACColstr> list = new ArrayList<>(dtos.size() );
        for ( ApeDTOColstr o : dtos ) {
            list.add( toDAC( o ) );
        }

        return list;
    }

    /**
     * Array in, list out, sized from dtos.length.
     */
    @Override
    public List<ApeDACColstr> toDACList(ApeDTOColstr[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACColstr> list = new ArrayList<>(dtos.length );
        for ( ApeDTOColstr o : dtos ) {
            list.add( toDAC( o ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size().
     */
    @Override
    public ApeDACColstr[] toDACArray(List<ApeDTOColstr> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACColstr[] apeDACColstrTmp = new ApeDACColstr[dtos.size()];
        int i = 0;
        for ( ApeDTOColstr o : dtos ) {
            apeDACColstrTmp[i] = toDAC( o );
            i++;
        }

        return apeDACColstrTmp;
    }

    /**
     * Writes into a DAC supplied by the caller rather than one from lookup, copies the same fields
     * as toDAC, and returns that DAC. A null DTO returns null without touching the DAC.
     */
    @Override
    public ApeDACColstr copyFieldsFromDtoToDac(ApeDTOColstr dto, ApeDACColstr dac) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setDenstr(cdtMapper.resolve(dto.getDenstr(), ApeDACDenstr.class));
        dac.setIdNprcol(cdtMapper.resolve(dto.getIdNprcol(), ProDACProtocollo.class));
        dac.setTipcol(dto.getTipcol());
        dac.setDlcstr(dto.getDlcstr());
        dac.setDrelfin(dto.getDrelfin());
        dac.setDlteco(dto.getDlteco());
        dac.setDlcost(dto.getDlcost());
        dac.setNprcol(dto.getNprcol());
        dac.setDprcol(dto.getDprcol());
        dac.setNote(dto.getNote());
        dac.setPraDocNrelfin(cdtMapper.resolve(dto.getPraDocNrelfin(), PraDACPraticheDocumenti.class));
        dac.setPraDocNprcol(cdtMapper.resolve(dto.getPraDocNprcol(), PraDACPraticheDocumenti.class));
        dac.setNrelfin(dto.getNrelfin());

        // Kept after every setter, matching toDAC, so it sees the copied countUpd.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
