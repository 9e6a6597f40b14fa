/*
 * Converts procedure table-parameter records between the persistence form Ap1DACProcedimentiTabpar
 * and the transfer form PraDTOProcedimentiTabpar, in both directions, for single objects, arrays
 * and lists. Each collection method builds a result of the same length and delegates every element
 * to the single-object method, so a null element becomes a null slot. DAC-to-DTO collection
 * methods first call loadUserLogCache with the empty target and the sources, and DTO-to-DAC
 * collection methods do not. Plain fields are copied one to one, while user logs, messages and the
 * tabpar and procedimento references go through cdtMapper and msgMessagesMapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTabpar;
import it.saga.library.commonPratiche.dac.Ap1DACProcedimentiTabpar;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;
import it.saga.pubblici.pratiche.PraDACProcedimenti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraProcedimentiTabparMapperImpl extends PraProcedimentiTabparMapper {

    /**
     * Obtained once per mapper instance through the MapStruct factory and shared by every
     * conversion; static CdtMapper helpers are called on the class instead.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for null input. When resolveProxy yields a non-null object, that object is
     * returned as is and none of the field copies below run.
     */
    @Override
    public PraDTOProcedimentiTabpar toDTO(Ap1DACProcedimentiTabpar dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PraDTOProcedimentiTabpar praDTOProcedimentiTabpar = new PraDTOProcedimentiTabpar();
        // resolveProxy receives both the fresh DTO and the source; only its return value decides
        // whether the manual copy is skipped.
        PraDTOProcedimentiTabpar target = (PraDTOProcedimentiTabpar) this.cdtMapper.resolveProxy( praDTOProcedimentiTabpar,
                dac );
        if ( target != null ) {
            return target;
        }

        // Messages are converted before the fields, so the DTO carries its message container even
        // when later steps throw WebException.
        praDTOProcedimentiTabpar.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

        praDTOProcedimentiTabpar.setCRUD( dac.getCRUD() );
        praDTOProcedimentiTabpar.setPkid( dac.getPkid() );
        praDTOProcedimentiTabpar.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs rather than raw ids; toDAC turns
        // them back into Long through cdtMapper.resolve.
        praDTOProcedimentiTabpar.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        praDTOProcedimentiTabpar.setDataUpd( dac.getDataUpd() );
        praDTOProcedimentiTabpar.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        praDTOProcedimentiTabpar.setCountUpd( dac.getCountUpd() );
        praDTOProcedimentiTabpar.setTipo( dac.getTipo() );
        praDTOProcedimentiTabpar.setColonna( dac.getColonna() );
        praDTOProcedimentiTabpar.setVersione( dac.getVersione() );
        praDTOProcedimentiTabpar.setNote( dac.getNote() );
        praDTOProcedimentiTabpar.setValdef( dac.getValdef() );
        praDTOProcedimentiTabpar.setValobb( dac.getValobb() );
        praDTOProcedimentiTabpar.setNord( dac.getNord() );
        praDTOProcedimentiTabpar.setCessato( dac.getCessato() );
        praDTOProcedimentiTabpar.setDatfin( dac.getDatfin() );
        praDTOProcedimentiTabpar.setDatini( dac.getDatini() );
        praDTOProcedimentiTabpar.setTippar( dac.getTippar() );
        // Referenced entities are reduced to lightweight key DTOs, so nested tabpar and
        // procedimento records are not mapped in full here.
        praDTOProcedimentiTabpar.setTabpar( CdtMapper.toCdtDTOPkLite( dac.getTabpar() ) );
        praDTOProcedimentiTabpar.setProcedimento( CdtMapper.toCdtDTOPkLite( dac.getProcedimento() ) );
        praDTOProcedimentiTabpar.setCessatoBoolean( dac.getCessatoBoolean() );
        praDTOProcedimentiTabpar.setValobbBoolean( dac.getValobbBoolean() );

        // Runs only after every field is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString( praDTOProcedimentiTabpar, dac );

        return praDTOProcedimentiTabpar;
    }

    /**
     * Array form: the result has exactly dacs.length slots, filled by position with the loop
     * counter i.
     */
    @Override
    public PraDTOProcedimentiTabpar[] toDTO(Ap1DACProcedimentiTabpar[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOProcedimentiTabpar[] praDTOProcedimentiTabparTmp = new PraDTOProcedimentiTabpar[dacs.length];
        // Called on the still-empty array before any element is converted, so the per-element
        // toDTO calls follow it.
        cdtMapper.loadUserLogCache( praDTOProcedimentiTabparTmp, dacs );

        int i = 0;
        for ( Ap1DACProcedimentiTabpar ap1DACProcedimentiTabpar : dacs ) {
            // A null source element yields a null slot, because the single-object toDTO returns
            // null for null.
            praDTOProcedimentiTabparTmp[i] = toDTO( ap1DACProcedimentiTabpar );
            i++;
        }

        return praDTOProcedimentiTabparTmp;
    }

    @Override
    public List<PraDTOProcedimentiTabpar> toDTO(List<Ap1DACProcedimentiTabpar> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is pre-sized to the source size, and elements are appended in source order.
        List<PraDTOProcedimentiTabpar> list = new ArrayList<PraDTOProcedimentiTabpar>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( Ap1DACProcedimentiTabpar ap1DACProcedimentiTabpar : dacs ) {
            list.add( toDTO( ap1DACProcedimentiTabpar ) );
        }

        return list;
    }

    /**
     * Array in, list out; the output is the same length and in the same order as dacs.
     */
    @Override
    public List<PraDTOProcedimentiTabpar> toDTOList(Ap1DACProcedimentiTabpar[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOProcedimentiTabpar> list = new ArrayList<PraDTOProcedimentiTabpar>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( Ap1DACProcedimentiTabpar ap1DACProcedimentiTabpar : dacs ) {
            list.add( toDTO( ap1DACProcedimentiTabpar ) );
        }

        return list;
    }

    /**
     * List in, array out; the index i keeps positions aligned with the list's iteration order.
     */
    @Override
    public PraDTOProcedimentiTabpar[] toDTOArray(List<Ap1DACProcedimentiTabpar> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOProcedimentiTabpar[] praDTOProcedimentiTabparTmp = new PraDTOProcedimentiTabpar[dacs.size()];
        cdtMapper.loadUserLogCache( praDTOProcedimentiTabparTmp, dacs );

        int i = 0;
        for ( Ap1DACProcedimentiTabpar ap1DACProcedimentiTabpar : dacs ) {
            praDTOProcedimentiTabparTmp[i] = toDTO( ap1DACProcedimentiTabpar );
            i++;
        }

        return praDTOProcedimentiTabparTmp;
    }

    /**
     * Builds the persistence object from a DTO; null input gives null. The DAC instance is not
     * created with new but comes from cdtMapper.lookup, and every listed field is then overwritten
     * from the DTO.
     */
    @Override
    public Ap1DACProcedimentiTabpar toDAC(PraDTOProcedimentiTabpar dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        Ap1DACProcedimentiTabpar ap1DACProcedimentiTabpar = (Ap1DACProcedimentiTabpar) this.cdtMapper.lookup( dto,
                Ap1DACProcedimentiTabpar.class );
        // resolveFakeProxy runs before the field copies, so the explicit setters below take
        // precedence over anything it writes to the same fields.
        this.cdtMapper.resolveFakeProxy( dto, ap1DACProcedimentiTabpar );

        ap1DACProcedimentiTabpar.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        ap1DACProcedimentiTabpar.setPkid( dto.getPkid() );
        ap1DACProcedimentiTabpar.setCRUD( dto.getCRUD() );
        ap1DACProcedimentiTabpar.setDataIns( dto.getDataIns() );
        ap1DACProcedimentiTabpar.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to plain Long ids, the reverse of the toCdtDTOUserLog
        // step in toDTO.
        ap1DACProcedimentiTabpar.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        ap1DACProcedimentiTabpar.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        ap1DACProcedimentiTabpar.setCountUpd( dto.getCountUpd() );
        // References are resolved into full DAC types through cdtMapper, so the result depends on
        // what resolve returns for the key DTO.
        ap1DACProcedimentiTabpar.setTabpar( (Ap1DACTabpar) this.cdtMapper.resolve( dto.getTabpar(), Ap1DACTabpar.class ) );
        ap1DACProcedimentiTabpar
                .setProcedimento( (PraDACProcedimenti) this.cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );
        ap1DACProcedimentiTabpar.setTippar( dto.getTippar() );
        ap1DACProcedimentiTabpar.setDatini( dto.getDatini() );
        ap1DACProcedimentiTabpar.setDatfin( dto.getDatfin() );
        ap1DACProcedimentiTabpar.setCessato( dto.getCessato() );
        ap1DACProcedimentiTabpar.setNord( dto.getNord() );
        ap1DACProcedimentiTabpar.setValobb( dto.getValobb() );
        ap1DACProcedimentiTabpar.setValdef( dto.getValdef() );
        ap1DACProcedimentiTabpar.setNote( dto.getNote() );
        ap1DACProcedimentiTabpar.setCessatoBoolean( dto.getCessatoBoolean() );
        ap1DACProcedimentiTabpar.setValobbBoolean( dto.getValobbBoolean() );
        ap1DACProcedimentiTabpar.setVersione( dto.getVersione() );
        ap1DACProcedimentiTabpar.setColonna( dto.getColonna() );
        ap1DACProcedimentiTabpar.setTipo( dto.getTipo() );

        // Runs after countUpd was copied directly, so any value it writes replaces that copy.
        CdtMapper.resolveCountUpd( dto, ap1DACProcedimentiTabpar );

        return ap1DACProcedimentiTabpar;
    }

    /**
     * DTO-to-DAC collection forms keep positions and null slots like the DTO direction but skip
     * loadUserLogCache.
     */
    @Override
    public Ap1DACProcedimentiTabpar[] toDAC(PraDTOProcedimentiTabpar[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        Ap1DACProcedimentiTabpar[] ap1DACProcedimentiTabparTmp = new Ap1DACProcedimentiTabpar[dtos.length];

        int i = 0;
        for ( PraDTOProcedimentiTabpar praDTOProcedimentiTabpar : dtos ) {
            ap1DACProcedimentiTabparTmp[i] = toDAC( praDTOProcedimentiTabpar );
            i++;
        }

        return ap1DACProcedimentiTabparTmp;
    }

    @Override
    public List<Ap1DACProcedimentiTabpar> toDAC(List<PraDTOProcedimentiTabpar> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<Ap1DACProcedimentiTabpar> list = new ArrayList<Ap1DACProcedimentiTabpar>( dtos.size() );
        for ( PraDTOProcedimentiTabpar praDTOProcedimentiTabpar : dtos ) {
            list.add( toDAC( praDTOProcedimentiTabpar ) );
        }

        return list;
    }

    /**
     * Array in, list out, pre-sized to dtos.length.
     */
    @Override
    public List<Ap1DACProcedimentiTabpar> toDACList(PraDTOProcedimentiTabpar[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<Ap1DACProcedimentiTabpar> list = new ArrayList<Ap1DACProcedimentiTabpar>( dtos.length );
        for ( PraDTOProcedimentiTabpar praDTOProcedimentiTabpar : dtos ) {
            list.add( toDAC( praDTOProcedimentiTabpar ) );
        }

        return list;
    }

    /**
     * List in, array out, filled by position.
     */
    @Override
    public Ap1DACProcedimentiTabpar[] toDACArray(List<PraDTOProcedimentiTabpar> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        Ap1DACProcedimentiTabpar[] ap1DACProcedimentiTabparTmp = new Ap1DACProcedimentiTabpar[dtos.size()];

        int i = 0;
        for ( PraDTOProcedimentiTabpar praDTOProcedimentiTabpar : dtos ) {
            ap1DACProcedimentiTabparTmp[i] = toDAC( praDTOProcedimentiTabpar );
            i++;
        }

        return ap1DACProcedimentiTabparTmp;
    }

    /**
     * Copies into a caller-supplied DAC instead of looking one up, so dac must be non-null
     * whenever dto is. With a null dto it returns null and leaves dac unchanged, so callers cannot
     * count on getting dac back.
     */
    @Override
    public Ap1DACProcedimentiTabpar copyFieldsFromDtoToDac(PraDTOProcedimentiTabpar dto, Ap1DACProcedimentiTabpar dac)
            throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Same proxy step as toDAC, before the explicit setters so they win on shared fields.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setTabpar( (Ap1DACTabpar) this.cdtMapper.resolve( dto.getTabpar(), Ap1DACTabpar.class ) );
        dac.setProcedimento( (PraDACProcedimenti) this.cdtMapper.resolve( dto.getProcedimento(), PraDACProcedimenti.class ) );
        dac.setTippar( dto.getTippar() );
        dac.setDatini( dto.getDatini() );
        dac.setDatfin( dto.getDatfin() );
        dac.setCessato( dto.getCessato() );
        dac.setNord( dto.getNord() );
        dac.setValobb( dto.getValobb() );
        dac.setValdef( dto.getValdef() );
        dac.setNote( dto.getNote() );
        dac.setCessatoBoolean( dto.getCessatoBoolean() );
        dac.setValobbBoolean( dto.getValobbBoolean() );
        dac.setVersione( dto.getVersione() );
        dac.setColonna( dto.getColonna() );
        dac.setTipo( dto.getTipo() );

        // As in toDAC, this follows the direct countUpd copy.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
