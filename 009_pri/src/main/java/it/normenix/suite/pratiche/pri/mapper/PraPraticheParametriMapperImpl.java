/*
 * Converts practice-parameter records between the data-access form (PraDACPraticheParametri) and
 * the transfer form (PraDTOPraticheParametri), in both directions, for single objects, arrays and
 * lists. Every collection overload returns null for null input. Otherwise it loops over the
 * elements and hands each one to the single-object toDTO or toDAC, so the output has the same size
 * and order as the input. Single conversions rely on the shared cdtMapper for proxy handling,
 * user-log conversion, reference resolution and update-counter handling, and on msgMessagesMapper
 * for the attached messages. The DTO direction preloads a user-log cache for a whole batch before
 * converting its elements; the DAC direction does not.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheParametri;
import it.saga.pubblici.pratiche.PraDACParametri;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheParametri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the abstract PraPraticheParametriMapper by hand, and the same field set is listed
 * separately in toDTO, toDAC and copyFieldsFromDtoToDac, so a field added to the DTO and DAC must
 * be added to all three.
 */
public class PraPraticheParametriMapperImpl extends PraPraticheParametriMapper {

    /**
     * Both helpers are obtained once per instance through MapStruct's Mappers.getMapper rather
     * than injected, and every method of the instance shares them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Copies every field from the DAC onto a new DTO: both user ids become user-log DTOs, and the
     * pratica, parametro, proge, tabella and conces references become lightweight key DTOs built
     * by the static toCdtDTOPkLite.
     */
    @Override
    public PraDTOPraticheParametri toDTO(PraDACPraticheParametri dac) throws WebException {
        if (dac == null) {
            return null;
        }
        PraDTOPraticheParametri praDTOPraticheParametri = new PraDTOPraticheParametri();
        // resolveProxy receives the freshly created, still empty DTO together with the DAC; when
        // it returns a non-null object, that object is returned unchanged and none of the field
        // copies below run.
        PraDTOPraticheParametri target = cdtMapper.resolveProxy(praDTOPraticheParametri, dac);
        if (target != null) {
            return target;
        }

        praDTOPraticheParametri.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        praDTOPraticheParametri.setCRUD(dac.getCRUD());
        praDTOPraticheParametri.setPkid(dac.getPkid());
        praDTOPraticheParametri.setDataIns(dac.getDataIns());
        praDTOPraticheParametri.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        praDTOPraticheParametri.setDataUpd(dac.getDataUpd());
        praDTOPraticheParametri.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        praDTOPraticheParametri.setCountUpd(dac.getCountUpd());
        praDTOPraticheParametri.setCodiceTrasco(dac.getCodiceTrasco());
        praDTOPraticheParametri.setApplicazione(dac.getApplicazione());
        praDTOPraticheParametri.setVerValoredat(dac.getVerValoredat());
        praDTOPraticheParametri.setVerValorenum(dac.getVerValorenum());
        praDTOPraticheParametri.setVerValore(dac.getVerValore());
        praDTOPraticheParametri.setProValoredat(dac.getProValoredat());
        praDTOPraticheParametri.setProValorenum(dac.getProValorenum());
        praDTOPraticheParametri.setProValore(dac.getProValore());
        praDTOPraticheParametri.setEsiValoredat(dac.getEsiValoredat());
        praDTOPraticheParametri.setEsiValorenum(dac.getEsiValorenum());
        praDTOPraticheParametri.setEsiValore(dac.getEsiValore());
        praDTOPraticheParametri.setTotValorenum(dac.getTotValorenum());
        praDTOPraticheParametri.setNord(dac.getNord());
        praDTOPraticheParametri.setNote(dac.getNote());
        praDTOPraticheParametri.setProg(dac.getProg());
        praDTOPraticheParametri.setPratica(CdtMapper.toCdtDTOPkLite(dac.getPratica()));
        praDTOPraticheParametri.setParametro(CdtMapper.toCdtDTOPkLite(dac.getParametro()));
        praDTOPraticheParametri.setProge(CdtMapper.toCdtDTOPkLite(dac.getProge()));
        praDTOPraticheParametri.setTabella(CdtMapper.toCdtDTOPkLite(dac.getTabella()));
        praDTOPraticheParametri.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));

        // Runs only after every field has been set, so it works on the fully populated DTO
        // alongside its source DAC.
        CdtMapper.resolveToString(praDTOPraticheParametri, dac);

        return praDTOPraticheParametri;
    }

    /**
     * The result array has the input's length; a null element leaves a null slot because the
     * single toDTO returns null for it, and an empty input gives an empty array once the cache
     * preload has run.
     */
    @Override
    public PraDTOPraticheParametri[] toDTO(PraDACPraticheParametri[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }
        PraDTOPraticheParametri[] praDTOPraticheParametriTmp = new PraDTOPraticheParametri[dacs.length];

        // pre-load user-log list
        cdtMapper.loadUserLogCache(praDTOPraticheParametriTmp, dacs);

        // i advances in step with the for-each, so each DTO lands at the same index as its source;
        // for three inputs the slots 0, 1 and 2 are filled in order.
        int i= 0;
        for ( PraDACPraticheParametri praDACPraticheParametri : dacs ) {
            praDTOPraticheParametriTmp[i] = toDTO(praDACPraticheParametri);
            i++;
        }

        return praDTOPraticheParametriTmp;
    }

    /**
     * Same contract as the array version, returning an ArrayList presized to the input; null
     * elements become null entries.
     */
    @Override
    public List<PraDTOPraticheParametri> toDTO(List<PraDACPraticheParametri> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<PraDTOPraticheParametri> list = new ArrayList<PraDTOPraticheParametri>( dacs.size() );

        // pre-load user-log list
        cdtMapper.loadUserLogCache(list, dacs);

        for ( PraDACPraticheParametri praDACPraticheParametri : dacs ) {
            list.add( toDTO( praDACPraticheParametri ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, otherwise behaving like the list-to-list overload, cache
     * preload included.
     */
    @Override
    public List<PraDTOPraticheParametri> toDTOList(PraDACPraticheParametri[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPraticheParametri> list = new ArrayList<PraDTOPraticheParametri>(dacs.length);

        // pre-load user-log list
        cdtMapper.loadUserLogCache(list, dacs);

        for ( PraDACPraticheParametri praDACPraticheParametri : dacs ) {
            list.add( toDTO( praDACPraticheParametri ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dacs.size(), filled by position as in the array
     * overload.
     */
    @Override
    public PraDTOPraticheParametri[] toDTOArray(List<PraDACPraticheParametri> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        PraDTOPraticheParametri[] praDTOPraticheParametriTmp = new PraDTOPraticheParametri[dacs.size()];

        // pre-load user-log list
        cdtMapper.loadUserLogCache(praDTOPraticheParametriTmp, dacs);

        int i= 0;
        for ( PraDACPraticheParametri praDACPraticheParametri : dacs ) {
            praDTOPraticheParametriTmp[i] = toDTO(praDACPraticheParametri);
            i++;
        }

        return praDTOPraticheParametriTmp;
    }

    /**
     * Starts from whatever cdtMapper.lookup returns for the DTO and then overwrites every mapped
     * field from the DTO; references are resolved back to DAC instances by class, and user-log
     * DTOs back to Long ids.
     */
    @Override
    public PraDACPraticheParametri toDAC(PraDTOPraticheParametri dto) throws WebException {
        if (dto == null) {
            return null;
        }
        PraDACPraticheParametri praDACPraticheParametri = cdtMapper.lookup( dto, PraDACPraticheParametri.class );
        // Runs on the looked-up DAC before any field is written, so the copies below are applied
        // on top of whatever it sets.
        cdtMapper.resolveFakeProxy(dto, praDACPraticheParametri);

        praDACPraticheParametri.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        praDACPraticheParametri.setPkid(dto.getPkid());
        praDACPraticheParametri.setCRUD(dto.getCRUD());
        praDACPraticheParametri.setDataIns(dto.getDataIns());
        praDACPraticheParametri.setDataUpd(dto.getDataUpd());
        // Mirrors toDTO, where these ids went through toCdtDTOUserLog; here resolve is asked for a
        // Long.
        praDACPraticheParametri.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), java.lang.Long.class));
        praDACPraticheParametri.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), java.lang.Long.class));
        praDACPraticheParametri.setCountUpd(dto.getCountUpd());
        // Because of the explicit casts, resolve's result must be an instance of the requested
        // class, or a ClassCastException is thrown before the setter runs.
        praDACPraticheParametri.setPratica((PraDACPratiche)cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class ));
        praDACPraticheParametri.setParametro((PraDACParametri)cdtMapper.resolve(dto.getParametro(), PraDACParametri.class ));
        praDACPraticheParametri.setProge((ApeDACProge)cdtMapper.resolve(dto.getProge(), ApeDACProge.class ));
        // Tabella is resolved to the same PraDACParametri class as parametro, matching the two
        // PkLite references produced for them in toDTO.
        praDACPraticheParametri.setTabella((PraDACParametri)cdtMapper.resolve(dto.getTabella(), PraDACParametri.class ));
        praDACPraticheParametri.setProg(dto.getProg());
        praDACPraticheParametri.setNote(dto.getNote());
        praDACPraticheParametri.setNord(dto.getNord());
        praDACPraticheParametri.setEsiValore(dto.getEsiValore());
        praDACPraticheParametri.setEsiValorenum(dto.getEsiValorenum());
        praDACPraticheParametri.setEsiValoredat(dto.getEsiValoredat());
        praDACPraticheParametri.setProValore(dto.getProValore());
        praDACPraticheParametri.setProValorenum(dto.getProValorenum());
        praDACPraticheParametri.setProValoredat(dto.getProValoredat());
        praDACPraticheParametri.setVerValore(dto.getVerValore());
        praDACPraticheParametri.setVerValorenum(dto.getVerValorenum());
        praDACPraticheParametri.setVerValoredat(dto.getVerValoredat());
        praDACPraticheParametri.setTotValorenum(dto.getTotValorenum());
        praDACPraticheParametri.setApplicazione(dto.getApplicazione());
        praDACPraticheParametri.setCodiceTrasco(dto.getCodiceTrasco());
        praDACPraticheParametri.setConces((ApeDACConces)cdtMapper.resolve(dto.getConces(), ApeDACConces.class ));

        // Called only after countUpd has been copied from the DTO, so whatever it sets for the
        // counter is not overwritten by that plain copy.
        CdtMapper.resolveCountUpd(dto, praDACPraticheParametri);

        return praDACPraticheParametri;
    }

    /**
     * No user-log preload happens in this direction; each element goes through its own lookup in
     * toDAC, and a null element leaves a null slot.
     */
    @Override
    public PraDACPraticheParametri[] toDAC(PraDTOPraticheParametri[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }
        PraDACPraticheParametri[] praDACPraticheParametriTmp = new PraDACPraticheParametri[dtos.length];

        // i tracks the output position alongside the for-each, keeping each DAC at its source
        // DTO's index.
        int i= 0;
        for ( PraDTOPraticheParametri praDTOPraticheParametri : dtos ) {
            praDACPraticheParametriTmp[i] = toDAC(praDTOPraticheParametri);
            i++;
        }

        return praDACPraticheParametriTmp;
    }

    /**
     * List version of the array overload: an ArrayList presized to the input, elements converted
     * one by one in order.
     */
    @Override
    public List<PraDACPraticheParametri> toDAC(List<PraDTOPraticheParametri> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PraDACPraticheParametri> list = new ArrayList<PraDACPraticheParametri>( dtos.size() );

        for ( PraDTOPraticheParametri praDTOPraticheParametri : dtos ) {
            list.add( toDAC( praDTOPraticheParametri ) );
        }

        return list;
    }

    /**
     * Takes an array and returns a list, converting each element through the single toDAC.
     */
    @Override
    public List<PraDACPraticheParametri> toDACList(PraDTOPraticheParametri[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PraDACPraticheParametri> list = new ArrayList<PraDACPraticheParametri>(dtos.length);

        for ( PraDTOPraticheParametri praDTOPraticheParametri : dtos ) {
            list.add( toDAC( praDTOPraticheParametri ) );
        }

        return list;
    }

    /**
     * Takes a list and returns an array sized from dtos.size(), filled by position.
     */
    @Override
    public PraDACPraticheParametri[] toDACArray(List<PraDTOPraticheParametri> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        PraDACPraticheParametri[] praDACPraticheParametriTmp = new PraDACPraticheParametri[dtos.size()];

        int i= 0;
        for ( PraDTOPraticheParametri praDTOPraticheParametri : dtos ) {
            praDACPraticheParametriTmp[i] = toDAC(praDTOPraticheParametri);
            i++;
        }

        return praDACPraticheParametriTmp;
    }

    /**
     * Applies the same field mapping as toDAC but writes onto the caller's dac instead of a
     * looked-up one, and returns that same instance; a null dto returns null and leaves dac
     * untouched.
     */
    @Override
    public PraDACPraticheParametri copyFieldsFromDtoToDac(PraDTOPraticheParametri dto, PraDACPraticheParametri dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // As in toDAC, this runs before the field copies, which then overwrite the mapped fields.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), java.lang.Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), java.lang.Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setPratica((PraDACPratiche)cdtMapper.resolve(dto.getPratica(), PraDACPratiche.class ));
        dac.setParametro((PraDACParametri)cdtMapper.resolve(dto.getParametro(), PraDACParametri.class ));
        dac.setProge((ApeDACProge)cdtMapper.resolve(dto.getProge(), ApeDACProge.class ));
        dac.setTabella((PraDACParametri)cdtMapper.resolve(dto.getTabella(), PraDACParametri.class ));
        dac.setProg(dto.getProg());
        dac.setNote(dto.getNote());
        dac.setNord(dto.getNord());
        dac.setEsiValore(dto.getEsiValore());
        dac.setEsiValorenum(dto.getEsiValorenum());
        dac.setEsiValoredat(dto.getEsiValoredat());
        dac.setProValore(dto.getProValore());
        dac.setProValorenum(dto.getProValorenum());
        dac.setProValoredat(dto.getProValoredat());
        dac.setVerValore(dto.getVerValore());
        dac.setVerValorenum(dto.getVerValorenum());
        dac.setVerValoredat(dto.getVerValoredat());
        dac.setTotValorenum(dto.getTotValorenum());
        dac.setApplicazione(dto.getApplicazione());
        dac.setCodiceTrasco(dto.getCodiceTrasco());
        dac.setConces((ApeDACConces)cdtMapper.resolve(dto.getConces(), ApeDACConces.class ));

        // Called after countUpd has been copied, as in toDAC, so the plain copy cannot undo its
        // effect on the counter.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }
}
