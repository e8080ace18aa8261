// Stands in for the dev.kaccelero library, which no registry here serves.
package dev.kaccelero.usecases

/**
 * A use case that takes two inputs and returns one output.
 */
interface IPairSuspendUseCase<Input1, Input2, Output> {
    suspend operator fun invoke(input1: Input1, input2: Input2): Output
}
